/*
 * Saving overwrites options.txt under Client.runDirectory with only the binding lines; getKeyName
 * gives the numeric code when Keyboard has no name.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's game settings (the host program is not rebuilt): the key bindings,
 * starting with a few built-ins, saved as key_&lt;description&gt;:&lt;code&gt; lines in options.txt.
 */
public class KeyBinder {
    public static final String NONE = "NONE";

    public final Minecraft mc;
    public KeyBinding[] keybindings = {
            new KeyBinding("key.forward", Keyboard.KEY_W, "key.categories.movement"),
            new KeyBinding("key.back", Keyboard.KEY_S, "key.categories.movement"),
            new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement"),
            new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory"),
            new KeyBinding("key.chat", Keyboard.KEY_T, "key.categories.multiplayer")
    };

    public KeyBinder(Minecraft mc) {
        this.mc = mc;
    }

    public void saveOptions() throws IOException {
        List<String> lines = new ArrayList<>();
        for (KeyBinding key : keybindings) {
            lines.add("key_" + key.getKeyDescription() + ":" + key.getKeyCode());
        }
        Files.write(new File(Client.runDirectory, "options.txt").toPath(), lines, StandardCharsets.UTF_8);
    }

    public static String getKeyName(int keyCode) {
        String name = Keyboard.getKeyName(keyCode);
        return keyCode == Keyboard.KEY_NONE ? NONE : name != null ? name : String.valueOf(keyCode);
    }
}
