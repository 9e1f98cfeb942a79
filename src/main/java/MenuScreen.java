import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The client's menu screen: one EditorPanel over the whole screen, laid out and drawn each frame,
 * and handed the screen's clicks, keys and wheel turns as events. Closing it disposes the panel.
 */
public class MenuScreen extends BaseScreen {
    private final EditorPanel panel = new EditorPanel(new MutableVector2f());

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        panel.bounds.setComponents(width, height);
        panel.layout();
        panel.render(true, new Vector2f(mouseX, mouseY));
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        panel.handleInput(true, new Vector2f(mouseX, mouseY), new CancelableIndex(mouseButton));
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        CancelableKeyTyped event = new CancelableKeyTyped(typedChar, keyCode);
        panel.handleInput(true, new Vector2f(-1, -1), event);
        // A key that a part took, such as one assigned to a bind, does not close the screen.
        if (!event.cancelled && keyCode == Keyboard.KEY_ESCAPE) {
            mc.displayGuiScreen(null);
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int dWheel = Mouse.getEventDWheel();
        if (dWheel != 0) {
            int mouseX = Mouse.getEventX() * width / mc.displayWidth;
            int mouseY = height - Mouse.getEventY() * height / mc.displayHeight - 1;
            panel.handleInput(true, new Vector2f(mouseX, mouseY), new CancelableValue<>(dWheel));
        }
    }

    @Override
    public void onClose() {
        panel.dispose();
    }
}
