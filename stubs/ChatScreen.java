import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's controls screen (the host program is not rebuilt). Escape goes back to
 * its parent.
 */
public class ChatScreen extends BaseScreen {
    private final BaseScreen parent;
    private final KeyBinder settings;

    public ChatScreen(BaseScreen parent, KeyBinder settings) {
        this.parent = parent;
        this.settings = settings;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) mc.displayGuiScreen(parent);
    }
}
