/**
 * Stand-in for the client's chat character rule under its short name (the host program is not
 * rebuilt).
 */
public class abv {
    public static String a(String text) {
        return ChatAllowedCharacters.filterAllowedCharacters(text);
    }

    public static boolean a(char c) {
        return ChatAllowedCharacters.isAllowedCharacter(c);
    }
}
