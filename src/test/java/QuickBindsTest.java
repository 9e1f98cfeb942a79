/*
 * Checks the quick-bind menu and what the bind actions send. Tests build binds through MenuScreen
 * clicks, or write binds.json directly. They then press keys and tick through ConsoleDriver and
 * compare the printed chat lines.
 */
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class QuickBindsTest {
    @TempDir
    Path run;

    @Test
    void quickBindMadeInTheMenuSendsItsCommandAfterARestart() throws IOException {
        // The run directory starts empty, so the menu creates the "Быстрые бинды" group itself.
        ConsoleDriver client = new ConsoleDriver(run);
        client.run("open menu");
        client.click("Бинды");
        client.click("Создать бинд");
        client.click("/hub");
        client.run("key 14", "key 14", "key 14", "release 14", "type spawn");
        client.click("Клавиша: NONE");
        // Clicking the key label and then pressing 35 assigns that key; close then leaves the
        // saved files.
        client.run("key 35", "release 35", "close");

        BindGroup quick = BindsStartTest.readBinds(run).get(0);
        assertEquals("Быстрые бинды", quick.name);
        assertEquals(Collections.singletonList("/spawn"), quick.keybinds.get(0).onDown.chat);
        // options.txt now holds the bind's code under its description, which ClientConsole.start
        // reads back after a restart.
        assertTrue(new String(Files.readAllBytes(run.resolve("options.txt")), StandardCharsets.UTF_8)
                .contains("." + quick.keybinds.get(0).id + ":35"));
        assertEquals("chat: /spawn\n", client.run("key 35", "tick", "release 35"));

        // A new driver starts the binds again from the same files, so the command still sends with
        // key 35.
        ConsoleDriver restarted = new ConsoleDriver(run);
        assertEquals("chat: /spawn\n", restarted.run("key 35", "tick", "release 35"));
    }

    @Test
    void deleteRemovesTheSelectedBindAndControlOpensTheFullMenu() throws IOException {
        ConsoleDriver client = new ConsoleDriver(run);
        client.run("open menu");
        client.click("Бинды");
        client.click("Создать бинд");
        // The first bind is kept here so the test can later confirm it is the one that survives.
        KeyBindData first = BindManager.instance.keybindManager.profiles.get(0).keybinds.get(0);
        client.click("Создать бинд");
        client.clickLast("/hub");
        // One click on the newer row shows the detail panel's prompt, and the test clicks the row
        // again before deleting.
        assertTrue(client.shows(BindDetailPanel.SELECT_PROMPT));
        client.clickLast("/hub");
        client.click("Удалить (Del)");
        client.run("close");
        List<KeyBindData> binds = BindsStartTest.readBinds(run).get(0).keybinds;
        assertEquals(1, binds.size());
        assertEquals(first.id, binds.get(0).id);

        // With key 29 held, the menu entry reads "Бинды (Полное меню)" and opens the controls
        // screen.
        client.run("key 29", "open menu");
        client.click("Бинды (Полное меню)");
        assertTrue(Minecraft.getMinecraft().currentScreen instanceof ChatScreen);
        client.run("release 29");
    }

    @Test
    void bindActionsSendTheirCommandsWithPlaceholdersFilledIn() throws IOException {
        Files.write(run.resolve("binds.json"), ("[{\"name\":\"Тест\",\"enabled\":true,\"keybinds\":[{\"defaultBinding\":35,"
                + "\"onDown\":{\"chat\":[\"/tp %curX% %curY% %curZ%\"]},"
                + "\"whileDown\":{\"chat\":[\"/msg %pointedPlayer% hi\"],\"required\":{\"%pointedPlayer%\":\"Наведи\"}},"
                + "\"onUp\":{\"chat\":[\"/say %timePassedSec%\"]}}]}]").getBytes(StandardCharsets.UTF_8));
        ConsoleDriver client = new ConsoleDriver(run);

        // Positions 10.7 and -3.7 are filled in as 10 and -3. whileDown needs %pointedPlayer%, and
        // with no one aimed at it prints its required message instead.
        assertEquals("chat: /tp 10 64 -3\nsystem: Наведи\n", client.run("pos 10.7 64 -3.7", "key 35", "tick"));
        // Aiming at a player sends nothing on this tick.
        assertEquals("", client.run("aim Steve player", "tick"));
        // After a further 550 ms, the whileDown command goes out with the player's name.
        assertEquals("chat: /msg Steve hi\n", client.run("wait 550", "tick"));
        // More than a second has passed since the key went down, so %timePassedSec% is filled in
        // as 1 when onUp fires.
        assertEquals("chat: /say 1\n", client.run("wait 500", "release 35", "tick", "aim none"));
    }
}
