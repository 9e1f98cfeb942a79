import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * A screen that makes smarter use of components.
 *
 */
public abstract class ComponentScreen extends BaseScreen {
    /**
     * Parent screen to return back to.
     */
    private final BaseScreen parentScreen;

    /**
     * Has this been initialized in this play session?
     */
    private boolean initialized;

    /**
     * Reset components when onOpen is called?
     */
    private boolean needsReset;

    /**
     * A list of component containers to render and handle inputs for.
     */
    protected List<WidgetContainer> components;

    /**
     * Component that's currently selected.
     */
    protected WidgetContainer focusedComponent;

    public ComponentScreen(BaseScreen parentScreen) {
        this.parentScreen = parentScreen;
        components = new ArrayList<>();
    }

    /**
     * Prepares the page for usage.
     * Create widgets in this method.
     */
    protected abstract void setupComponents();

    /**
     * Runs once per screen object, on the first onOpen and before setupComponents.
     */
    protected abstract void initializeOnce();

    /**
     * Runs after setupComponents on every reopen after an onClose, never on the first open.
     */
    protected abstract void resetComponents();

    /**
     * Leave the screen, go back to the parent screen.
     */
    public void goBack() {
        mc.displayGuiScreen(parentScreen);
    }

    /**
     * Called for key presses that the focused component did not consume.
     */
    protected void handleKeyFallback(char typedChar, int keyCode) {
    }

    /**
     * Draws the background layer of the screen.
     */
    protected void drawBackgroundLayer() {
        drawDefaultBackground();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawBackgroundLayer();

        // All containers finish drawChildren before any widget is rendered, so widgets are drawn
        // in container order after the whole layout pass.
        List<Widget> children = new ArrayList<>();

        ScaledResolution sr = mc.getScaledResolution();
        final int scale = sr.getScaleFactor();

        for (WidgetContainer component : components) {
            children.addAll(component.drawChildren(mouseX, mouseY, scale));
        }

        for (Widget child : children) {
            child.render(mouseX, mouseY);
        }
    }

    /**
     * Calls resetAll on all components.
     * Call this if you move or resize a widget.
     */
    public void updateComponents() {
        for (WidgetContainer component : components) {
            component.resetAll();
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        // Only button 0 changes focus or selection; other buttons are ignored.
        if (mouseButton != 0) {
            return;
        }
        // The first container in list order that takes the click gains focus. If none takes it,
        // focus stays where it was.
        for (WidgetContainer component : components) {
            if (component.handleClick(mouseX, mouseY)) {
                focusedComponent = component;
                break;
            }
        }

        // Clears the selection in every other container, so at most one container keeps a selected
        // entry. If no container took the click, the previously focused one keeps its selection.
        for (WidgetContainer component : components) {
            if (component != focusedComponent) {
                component.selectEntry(null);
            }
        }
    }

    @Override
    protected void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton == 0) {
            for (WidgetContainer component : components) {
                component.releaseDragged(mouseX, mouseY);
            }
        }
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();

        int dWheel;
        if ((dWheel = Mouse.getEventDWheel()) != 0) {

            // LWJGL event coordinates are display pixels with a bottom-left origin. They are
            // mapped to screen units with a top-left origin, hence the flip and the -1.
            int mouseX = Mouse.getEventX() * this.width / this.mc.displayWidth;
            int mouseY = this.height -
                    Mouse.getEventY() * this.height / this.mc.displayHeight - 1;

            boolean handled = false;
            // Keeps the sign but caps the size. A delta of 120 becomes 5, and -3 stays -3.
            int signedDWheel = MathHelper.clamp(dWheel, -5, 5);
            // The first container under the cursor gets the scroll. The focused container gets it
            // only when no container contains the cursor.
            for (WidgetContainer component : components) {
                if (component.contains(mouseX, mouseY)) {
                    component.handleScroll(signedDWheel);
                    handled = true;
                    break;
                }
            }
            if (!handled) {
                if (focusedComponent != null) {
                    focusedComponent.handleScroll(signedDWheel);
                }
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // The fallback runs when nothing is focused or the focused container returns false for the
        // key.
        if (focusedComponent == null || !focusedComponent.keyTyped(typedChar, keyCode)) {
            handleKeyFallback(typedChar, keyCode);
        }
    }

    @Override
    public void onOpen() {
        // Repeat events stay on while the screen is open and are turned off again in onClose.
        Keyboard.enableRepeatEvents(true);
        if (!initialized) {
            initializeOnce();
            initialized = true;
        }
        setupComponents();
        if (needsReset) {
            resetComponents();
            needsReset = false;
        }
    }

    public void drawCenteredText(FontRenderer fontRenderer, String text, int x, int y, int color) {
        // Integer division centres the text: a 25-wide string at x=100 starts at 88.
        fontRenderer.drawString(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
    }

    @Override
    public void onClose() {
        // Makes the next onOpen call resetComponents.
        needsReset = true;
        Keyboard.enableRepeatEvents(false);
    }
}
