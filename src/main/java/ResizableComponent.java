/**
 * LayoutComponent whose size can be set from outside; setSize passes the size to bounds.set on the
 * same bounds object.
 */
public abstract class ResizableComponent extends LayoutComponent {
    protected ResizableComponent() {
        super(new MutableVector2f());
    }

    protected ResizableComponent(MutableVector2f bounds) {
        super(bounds);
    }

    public void setSize(Vector2f size) {
        bounds.set(size);
    }

}
