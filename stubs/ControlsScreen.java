import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's options screen that leads to the controls (the host program is not
 * rebuilt): a titled background; Escape goes back to its parent.
 */
public class ControlsScreen extends BaseScreen {
    private final BaseScreen parent;

    public ControlsScreen(BaseScreen parent, KeyBinder settings) {
        this.parent = parent;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawDefaultBackground();
        drawCenteredString(mc.fontRenderer, "Настройки", width / 2, 8, 0xFFFFFF);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) mc.displayGuiScreen(parent);
    }
}
