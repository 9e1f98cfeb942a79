/**
 * Resizable component with no layout, drawing or input behaviour; it only holds the bounds it is
 * given and takes up space.
 */
public class EmptyComponent extends ResizableComponent {
    public EmptyComponent(MutableVector2f bounds) {
        super(bounds);
    }

    @Override
    public void layout() {

    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
    }

    @Override
    public void dispose() {

    }
}
