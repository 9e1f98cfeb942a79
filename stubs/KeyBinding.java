import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's key binding (the host program is not rebuilt). A binding is down while
 * its key is held on the stand-in keyboard. categories gives each category its sort order.
 */
public class KeyBinding {
    public static final Map<String, Integer> categories = new LinkedHashMap<>();

    static {
        categories.put("key.categories.movement", 1);
        categories.put("key.categories.inventory", 3);
        categories.put("key.categories.multiplayer", 5);
    }

    private final String description;
    private final String category;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean isKeyDown() {
        return keyCode != Keyboard.KEY_NONE && Keyboard.isKeyDown(keyCode);
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }

    public String getKeyDescription() {
        return description;
    }

    public String getKeyCategory() {
        return category;
    }

    /** The stand-in reads each binding's key straight from the keyboard, so it keeps no hash. */
    public static void rebuildHash() {
    }
}
