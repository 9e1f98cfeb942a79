/**
 * Checks and tidies the chat commands stored in binds.json.
 */
public class PathFilter {
    /**
     * True for null, blank, or a string holding a character the chat does not allow.
     */
    public static boolean isInvalid(String s) {
        if (s == null || s.trim().isEmpty()) return true;
        for (char c : s.toCharArray()) {
            if (!ChatAllowedCharacters.isAllowedCharacter(c)) return true;
        }
        return false;
    }

    public static String strip(String s) {
        return s.trim();
    }

    /**
     * Turns each run of whitespace into one space.
     */
    public static String normalize(String s) {
        return s.replaceAll("\\s+", " ");
    }
}
