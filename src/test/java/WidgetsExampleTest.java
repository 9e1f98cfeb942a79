/*
 * Runs the widgets example through ConsoleDriver commands and checks the drawn frame: scrolling,
 * keyboard selection, the check box, a digits-only box and removing labels.
 */
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class WidgetsExampleTest {
    @TempDir
    Path run;

    /**
     * Gives the screen y of the first text drawn exactly as given; if no such text was drawn, the
     * test fails.
     */
    private static int y(String text) {
        return GlStateManager.texts.stream().filter(drawn -> drawn.text.equals(text)).findFirst()
                .orElseThrow(AssertionError::new).y;
    }

    @Test
    void exampleScrollsSelectsShowsHintsTogglesFiltersAndRemoves() throws IOException {
        ConsoleDriver client = new ConsoleDriver(run);
        client.run("open widgets");
        client.click("Метка 2");
        assertTrue(client.shows("в две строки"));
        client.run("wheel -120");
        assertEquals(20, y("Метка 1"));
        client.run("key 208", "key 15");
        int selectedY = y("Метка 4");
        assertTrue(selectedY >= 20 && selectedY < 220);

        // A pixel inside the check box is read before and after the click to show that its mark
        // changed.
        int unchecked = GlStateManager.frame.getRGB(222, 32);
        client.click("Флажок");
        assertNotEquals(unchecked, GlStateManager.frame.getRGB(222, 32));
        client.run("click 250 60", "type a1b2");
        assertTrue(client.shows("12"));

        client.click("Удалить метку");
        client.click("Удалить выбранную");
        assertFalse(client.shows("Метка 4"));
        // The label after the removed one now sits where the removed one was.
        assertEquals(selectedY, y("Метка 5"));
    }
}
