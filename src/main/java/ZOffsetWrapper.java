/**
 * Draws a filled rectangle of the given colour over its bounds behind a wrapped component,
 * optionally pushed along z by zOffset inside its own matrix push. Its size follows the wrapped
 * component: layout copies the wrapped bounds after laying it out, and setSize resizes both. Input
 * passes straight through.
 */
public class ZOffsetWrapper extends ResizableComponent {

    public int color;
    public final float zOffset;
    public final ResizableComponent wrapped;


    public ZOffsetWrapper(final int color, final float zOffset, final ResizableComponent wrapped) {
        super(new MutableVector2f());
        this.color = color;
        this.zOffset = zOffset;
        this.wrapped = wrapped;
    }

    @Override
    public void layout() {
        this.wrapped.layout();
        this.bounds.set(this.wrapped.bounds);
    }


    @Override
    public void render(final boolean mouseOver, final Vector2f mousePos) {
        if (this.zOffset != 0.0F) {
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.0F, 0.0F, this.zOffset);
        }
        drawRect(0, 0, (int) this.bounds.getX(), (int) this.bounds.getY(), this.color);
        // Float.MIN_VALUE is the smallest positive float, a tiny z step between the rectangle and
        // the wrapped content.
        GlStateManager.translate(0.0F, 0.0F, Float.MIN_VALUE);
        this.wrapped.render(mouseOver, mousePos);
        if (this.zOffset != 0.0F) {
            GlStateManager.popMatrix();
        }
    }

    @Override
    public void handleInput(final boolean mouseInArea, final Vector2f mousePos, final Cancelable cancelable) {
        this.wrapped.handleInput(mouseInArea, mousePos, cancelable);
    }

    @Override
    public void setSize(final Vector2f size) {
        this.wrapped.setSize(size);
        this.bounds.set(size);
    }

    @Override
    public void dispose() {
        this.wrapped.dispose();
    }
}
