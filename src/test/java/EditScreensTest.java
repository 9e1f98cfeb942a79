/*
 * Drives the profile and bind edit screens through ConsoleDriver, clicking where a frame drew a
 * label and sending keys and typed text. Most tests start from one group, "Группа", holding one
 * bind whose onDown sends "/hub". Each test then reads binds.json to see what the screens saved.
 */
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class EditScreensTest {
    @TempDir
    Path run;

    private ConsoleDriver startWithOneBind() throws IOException {
        Files.write(run.resolve("binds.json"), ("[{\"name\":\"Группа\",\"enabled\":true,\"keybinds\":[{\"name\":\"Бинд\","
                + "\"onDown\":{\"chat\":[\"/hub\"]}}]}]").getBytes(StandardCharsets.UTF_8));
        return new ConsoleDriver(run);
    }

    @Test
    void newProfileFromTheControlsScreenIsSavedWithItsNameAndPriority() throws IOException {
        ConsoleDriver client = startWithOneBind();
        client.run("open controls");
        client.click("Новый профиль");
        client.click("Новый профиль #1");
        // After key 207, the typed " PvP" ends up after the default name, giving "Новый профиль #1
        // PvP".
        client.run("key 207", "release 207", "type  PvP", "click 261 105");
        client.click("Сохранить");
        assertTrue(client.shows("Новый профиль"));
        client.click("Новый профиль");
        // binds.json already holds the second group when read after this key press and release.
        client.run("key 1", "release 1");

        List<BindGroup> groups = BindsStartTest.readBinds(run);
        assertEquals(2, groups.size());
        assertEquals("Новый профиль #1 PvP", groups.get(1).name);
        assertEquals(10, groups.get(1).order);

        client.run("open profile 1");
        // Deleting from the profile screen rewrites binds.json straight away, leaving one group.
        client.click("Удалить");
        assertEquals(1, BindsStartTest.readBinds(run).size());
    }

    @Test
    void bindScreenSavesNameIntervalsAndEachActionsCommands() throws IOException {
        ConsoleDriver client = startWithOneBind();
        client.run("open bind 0 0");
        client.click("Бинд");
        client.run("key 207", "type  2", "click 263 105", "click 240 155");
        client.click("При отпускании");
        // The typed "home || spawn " is saved as two commands, "/home" and "/spawn", with a slash
        // added to each.
        client.run("click 150 95", "type  home || spawn ");
        client.click("Сохранить");
        client.click("Пока нажата");
        client.click("Сохранить");
        client.click("Сохранить");

        KeyBindData bind = BindsStartTest.readBinds(run).get(0).keybinds.get(0);
        assertEquals("Бинд 2", bind.name);
        assertEquals(10250, bind.upInterval);
        assertEquals(5375, bind.downInterval);
        assertEquals(Arrays.asList("/home", "/spawn"), bind.onUp.chat);
        // Gson reads a missing chat as an empty list, so the saved null is checked in memory.
        assertNull(BindManager.instance.keybindManager.profiles.get(0).keybinds.get(0).whileDown.chat);

        // A new bind is opened and left with key 1, then opened again and cancelled. binds.json
        // still has only the original bind.
        client.run("open newbind 0 Новый", "key 1", "release 1", "open newbind 0 Новый");
        client.click("Отмена");
        assertEquals(1, BindsStartTest.readBinds(run).get(0).keybinds.size());
    }

    @Test
    void simpleBindScreenKeepsOnlyTheOneCommand() throws IOException {
        ConsoleDriver client = startWithOneBind();
        client.run("open simplebind 0 0");
        client.click("/hub");
        // After these keys the typed "spawn" is saved as the single command "/spawn".
        client.run("key 207", "key 14", "key 14", "key 14", "key 14", "release 14", "type spawn");
        client.click("Сохранить");

        KeyBindData bind = BindsStartTest.readBinds(run).get(0).keybinds.get(0);
        assertEquals(Arrays.asList("/spawn"), bind.onDown.chat);
        // The simple screen saves null for every action except onDown.
        assertNull(bind.onUp);
        assertNull(bind.whileUp);
        assertNull(bind.whileDown);

        // A new simple bind left with key 1 is not saved.
        client.run("open newsimplebind 0 Новый", "key 1", "release 1");
        assertEquals(1, BindsStartTest.readBinds(run).get(0).keybinds.size());
    }
}
