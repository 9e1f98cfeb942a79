/**
 * A LayoutComponent that forwards layout, rendering, input and disposal to one optional child, and
 * copies the child's bounds after each layout. With no child set, every call returns without
 * effect. The child can be replaced through setChild or the public field, and the change applies
 * from the next call.
 */
public class DelegatingWidget extends LayoutComponent {
    public LayoutComponent child;

    public DelegatingWidget() {
        super(new MutableVector2f());
    }

    public DelegatingWidget(LayoutComponent child) {
        super(new MutableVector2f());
        this.child = child;
    }

    @Override
    public void layout() {
        if (child == null) {
            return;
        }

        child.layout();
        bounds.set(child.bounds);
    }

    @Override
    public void render(boolean touched, Vector2f touchPos) {
        if (child == null) {
            return;
        }

        child.render(touched, touchPos);
    }

    @Override
    public void handleInput(boolean touched, Vector2f touchPos, Cancelable event) {
        if (child == null) {
            return;
        }

        child.handleInput(touched, touchPos, event);
    }

    @Override
    public void dispose() {
        if (child == null) {
            return;
        }

        child.dispose();
    }

    public void setChild(LayoutComponent child) {
        this.child = child;
    }
}
