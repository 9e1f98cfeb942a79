import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's clipboard helper (the host program is not rebuilt): a() gets, b(String)
 * sets, and b() is true while Shift is held.
 */
public class uI {
    private static String clipboard = "";

    public static String a() {
        return clipboard;
    }

    public static void b(String text) {
        clipboard = text;
    }

    public static boolean b() {
        return Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
    }
}
