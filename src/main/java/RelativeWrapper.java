/**
 * Wraps a child layout component at an anchor point and keeps an optional content component sized
 * to the wrapper's size minus anchor and offset. render and handleInput shift the mouse by the
 * anchor, with render also translating the GL matrix by it, and both test hover against the
 * child's own bounds from the origin. layout runs content and child, skipping the child when it is
 * the same object as content so it is not laid out twice.
 */
public class RelativeWrapper extends ResizableComponent {

    public Vector2f anchor;
    public Vector2f offset;

    private ResizableComponent content;

    public LayoutComponent child;



    public RelativeWrapper(final MutableVector2f size, final Vector2f anchor, final Vector2f offset, final ResizableComponent content, final LayoutComponent child) {
        super(size);
        this.anchor = anchor;
        this.offset = offset;
        this.content = content;
        this.child = child;
    }

    public void setContent(final ResizableComponent content) {
        this.content = content;
        if (content != null) {
            // Example: bounds (200, 100), anchor (10, 10) and offset (5, 5) give content size
            // (185, 85).
            content.setSize(this.bounds.subtract(this.anchor).subtract(this.offset));
        }
    }


    @Override
    public void setSize(final Vector2f size) {
        super.setSize(size);
        if (this.content != null) {
            content.setSize(size.subtract(this.anchor).subtract(this.offset));
        }
        // Layout runs after resizing so content and child work from the new size.
        this.layout();
    }

    @Override
    public void layout() {
        if (this.content != null) {
            this.content.layout();
        }
        if (this.child != this.content) {
            this.child.layout();
        }
    }


    @Override
    public void render(final boolean mouseOver, final Vector2f mousePos) {
        GlStateManager.pushMatrix();

        GlStateManager.translate(this.anchor.getX(), this.anchor.getY(), 0.0F);

        final Vector2f subMousePos = mousePos.subtract(this.anchor);
        child.render(subMousePos.isWithin(Vector2f.ZERO, this.child.bounds), subMousePos);

        GlStateManager.popMatrix();
    }

    @Override
    public void handleInput(final boolean mouseInArea, final Vector2f mousePos, final Cancelable cancelable) {

        final Vector2f subMousePos = mousePos.subtract(this.anchor);
        this.child.handleInput(subMousePos.isWithin(Vector2f.ZERO, this.child.bounds), subMousePos, cancelable);
    }

    @Override
    public void dispose() {
        if (this.content != null) {
            this.content.dispose();
        }
        if (this.child != null) {
            this.child.dispose();
        }
    }
}
