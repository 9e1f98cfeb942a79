import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.file.Path;

import org.lwjgl.input.Keyboard;

/**
 * Starts the binds in a run directory and drives them through the console, as a person would.
 */
class ConsoleDriver {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    final ClientConsole console;

    ConsoleDriver(Path run) throws IOException {
        Minecraft.getMinecraft().currentScreen = null;
        MenuState.instance.activeScreen = null;
        for (int key = 0; key < 256; key++) Keyboard.setKeyDown(key, false);
        Client.runDirectory = run.toFile();
        console = new ClientConsole(new PrintStream(output, true, "UTF-8"));
        console.start();
    }

    /** Runs the lines and returns what they printed. */
    String run(String... lines) throws IOException {
        output.reset();
        for (String line : lines) console.run(line);
        try {
            return output.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the first place where the last frame drew the text. */
    void click(String text) throws IOException {
        click(text, false);
    }

    /** Clicks the last place where the last frame drew the text, such as a list row. */
    void clickLast(String text) throws IOException {
        click(text, true);
    }

    private void click(String text, boolean last) throws IOException {
        GlStateManager.Text found = null;
        for (GlStateManager.Text drawn : GlStateManager.texts) {
            if (drawn.text.equals(text) && (found == null || last)) found = drawn;
        }
        if (found == null) throw new AssertionError("no text " + text + " in " + GlStateManager.texts);
        run("click " + (found.x + 2) + " " + (found.y + 2));
    }

    boolean shows(String text) {
        return GlStateManager.texts.stream().anyMatch(drawn -> drawn.text.equals(text));
    }
}
