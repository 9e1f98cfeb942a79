/*
 * Checks what BindsBootstrap.start makes of a file in a temporary run directory. start writes the
 * file, points Client.runDirectory there and boots the binds. Each test then reads binds.json back
 * through Gson, or inspects the registered key bindings and their translations.
 */
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class BindsStartTest {
    @TempDir
    Path run;

    static List<BindGroup> readBinds(Path run) throws IOException {
        // binds.json is parsed as a whole list of groups, so a test sees what was saved to disk
        // rather than the objects in memory.
        return new Gson().fromJson(new String(Files.readAllBytes(run.resolve("binds.json")), StandardCharsets.UTF_8),
                new TypeToken<List<BindGroup>>() {}.getType());
    }

    private void start(String file, String json) throws IOException {
        Files.write(run.resolve(file), json.getBytes(StandardCharsets.UTF_8));
        Client.runDirectory = run.toFile();
        BindsBootstrap.start();
    }

    @Test
    void startLoadsKeybindsJsonAsSanitizedBindsJson() throws IOException {
        start("keybinds.json", "[{\"name\":\"Пустой\",\"enabled\":true,\"keybinds\":null},"
                + "{\"name\":\"Профиль\",\"keybinds\":[{\"upInterval\":120,\"downInterval\":800,"
                + "\"onDown\":{\"chat\":[\"/home\",\"spawn\",\"/tp   1   2 \",\"  /say hi\",\"/a§b\",\"/x\\ty\"],\"raw\":true}}]}]");

        // After start, keybinds.json is gone and its data is read back from binds.json.
        assertFalse(new File(run.toFile(), "keybinds.json").exists());
        List<BindGroup> groups = readBinds(run);
        // A null keybinds list is read back as an empty one.
        assertEquals(Collections.emptyList(), groups.get(0).keybinds);
        KeyBindData bind = groups.get(1).keybinds.get(0);
        // A bind with no name is given one of the form "Бинд #" and a number.
        assertTrue(bind.name.matches("Бинд #\\d+"), bind.name);
        // The stored upInterval of 120 comes back as 500, while downInterval 800 is kept.
        assertEquals(500, bind.upInterval);
        assertEquals(800, bind.downInterval);
        // Entries must start with "/" before they are stripped, and keep only allowed characters.
        assertEquals(Arrays.asList("/home", "/tp 1 2"), bind.onDown.chat);
        assertFalse(bind.onDown.raw);
        // An action missing from the file comes back with an empty chat list.
        assertEquals(Collections.emptyList(), bind.onUp.chat);
        assertNotNull(bind.whileUp);
        assertNotNull(bind.whileDown);
    }

    @Test
    void startWithAnEmptyBindsJsonHasNoProfiles() throws IOException {
        start("binds.json", "");
        assertEquals(Collections.emptyList(), readBinds(run));
    }

    @Test
    void startRegistersOneKeyBindingPerBindAfterTheBuiltIns() throws IOException {
        start("binds.json", "[{\"id\":\"00000000-0000-0000-0000-00000000000a\",\"name\":\"Группа\",\"keybinds\":["
                + "{\"id\":\"00000000-0000-0000-0000-0000000000b1\",\"name\":\"Домой\",\"defaultBinding\":35},"
                + "{\"id\":\"00000000-0000-0000-0000-0000000000b2\",\"name\":\"Спавн\"}]}]");

        KeyBinding[] keys = Minecraft.getMinecraft().defaultChatText.keybindings;
        // Five built-in bindings plus one per bind in the file gives 7.
        assertEquals(7, keys.length);
        for (int i = 0; i < 5; i++) assertFalse(keys[i].getKeyDescription().startsWith("key.custom."));
        String first = "key.custom.00000000-0000-0000-0000-00000000000a.00000000-0000-0000-0000-0000000000b1";
        // A bind's description is "key.custom." followed by its group's id and its own id, joined
        // by a dot.
        assertEquals(first, keys[5].getKeyDescription());
        // defaultBinding supplies the code, and the translation of the description is the bind's
        // name.
        assertEquals(35, keys[5].getKeyCode());
        assertEquals("Домой", Translator.translate(first));
        assertEquals("Спавн", Translator.translate(keys[6].getKeyDescription()));
        // Shows the strings loaded from lang/ru_ru.lang are registered too.
        assertEquals("Сохранить", Translator.translate("core.keybinding.save"));
    }
}
