/**
 * Stand-in for the client's chat character rule (the host program is not rebuilt): '§', characters
 * below 32 and 127 are not allowed.
 */
public class ChatAllowedCharacters {
    public static boolean isAllowedCharacter(char c) {
        return c != '§' && c >= ' ' && c != 127;
    }

    public static String filterAllowedCharacters(String text) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (isAllowedCharacter(c)) builder.append(c);
        }
        return builder.toString();
    }
}
