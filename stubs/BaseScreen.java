import org.lwjgl.input.Mouse;

/**
 * Stand-in for the client's screen base (the host program is not rebuilt). handleMouseInput turns
 * the current mouse event, in display pixels from the bottom left, into a click or a release at a
 * GUI point.
 */
public class BaseScreen extends GuiElement {
    public Minecraft mc = Minecraft.getMinecraft();
    public int width, height;

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
    }

    public void handleMouseInput() {
        int mouseX = Mouse.getEventX() * width / mc.displayWidth;
        int mouseY = height - Mouse.getEventY() * height / mc.displayHeight - 1;
        int button = Mouse.getEventButton();
        if (Mouse.getEventButtonState()) {
            mouseClicked(mouseX, mouseY, button);
        } else if (button != -1) {
            mouseReleased(mouseX, mouseY, button);
        }
    }

    public void keyTyped(char typedChar, int keyCode) {
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void drawDefaultBackground() {
        a(0, 0, width, height, 0xC0101010, 0xD0101010);
    }
}
