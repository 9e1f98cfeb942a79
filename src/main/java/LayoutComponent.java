/**
 * Base of the layout tree: each component holds a mutable bounds size and implements layout,
 * rendering, input handling and disposal.
 */
public abstract class LayoutComponent extends GuiElement {
    public abstract void layout();

    public final MutableVector2f bounds;

    public abstract void render(boolean inBounds, Vector2f mouse);

    public abstract void handleInput(boolean inBounds, Vector2f mouse, Cancelable event);

    public abstract void dispose();

    protected LayoutComponent(MutableVector2f bounds) {
        this.bounds = bounds;
    }
}
