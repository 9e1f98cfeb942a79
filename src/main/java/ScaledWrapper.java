/**
 * Fits a child into this component's bounds by one uniform scale, the smaller of the width and
 * height ratios, so the child keeps its shape, and centres it with an offset. layout must run
 * before render or handleInput, since until then scale is 0; it computes scale and offset from the
 * child's freshly laid-out bounds, and input is mapped back into the child's unscaled coordinates.
 */
public class ScaledWrapper extends ResizableComponent {
    private final LayoutComponent child;

    private float scale;

    private MutableVector2f offset = new MutableVector2f();

    public ScaledWrapper(final MutableVector2f containingDimensions, final LayoutComponent child) {
        super(containingDimensions);
        this.child = child;
    }

    @Override
    public void layout() {
        this.child.layout();

        final float wScale = this.bounds.getX() / this.child.bounds.getX();
        final float hScale = this.bounds.getY() / this.child.bounds.getY();


        // Example: bounds (300, 200) and child (100, 100) give ratios 3 and 2, so scale 2, scaled
        // size (200, 200) and offset (50, 0).
        this.scale = Math.min(wScale, hScale);

        System.out.println("Scale " + wScale + " " + hScale + " " + this.scale);

        System.out.println("Normal parent size = " + this.bounds);
        System.out.println("Normal size = " + this.child.bounds);
        System.out.println("Scaled size = " + this.child.bounds.scale(this.scale));

        this.offset = this.bounds.subtract(this.child.bounds.scale(this.scale)).divideToMutable(2);

        System.out.println("Offset = " + this.offset);
    }


    @Override
    public void render(final boolean mouseOver, final Vector2f mousePos) {

        GlStateManager.pushMatrix();

        GlStateManager.translate(this.offset.getX(), this.offset.getY(), 0.0F);
        GlStateManager.scale(this.scale, this.scale, 1.0F);
        System.out.println(this.child);

        GlStateManager.pushMatrix();
        // The mouse is moved back by offset and divided by scale to match the child's unscaled
        // space. The inner push keeps the child's matrix changes inside.
        this.child.render(mouseOver, mousePos.subtract(this.offset).divideByScalar(this.scale));
        GlStateManager.popMatrix();

        GlStateManager.popMatrix();
    }

    @Override
    public void handleInput(final boolean mouseInArea, final Vector2f mousePos, final Cancelable cancelable) {
        // With scale 2 and offset (50, 0), mouse (150, 100) reaches the child as (50, 50);
        // mouseInArea is passed on unchanged.
        this.child.handleInput(mouseInArea, mousePos.subtract(this.offset).divideByScalar(this.scale), cancelable);
    }

    public static ScaledWrapper create(final MutableVector2f containingDimensions, final LayoutComponent child) {
        return new ScaledWrapper(containingDimensions, child);
    }

    @Override
    public void dispose() {
        this.child.dispose();
    }
}
