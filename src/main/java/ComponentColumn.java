/*
 * Lays children out one after another along the axis given by the position type's paddingOffset,
 * with a gap of that offset scaled by spacingScale between them. layout walks the children, laying
 * each one out and growing bounds by the gaps and by each child's extent along the axis, while the
 * cross axis takes the widest child. render and handleInput repeat the same walk with a cursor, so
 * they depend on the sizes from the last layout and on the same child order.
 */
import java.util.ArrayList;
import java.util.List;

public class ComponentColumn extends LayoutComponent {
    private final List<LayoutComponent> children = new ArrayList<>();
    private final Vector2f padding;
    private final Vector2f spacing;
    private final boolean reversed;
    private final boolean trailingSpacing;
    /**
     * Sum of the absolute values of the negative gaps and steps from the last layout; render and
     * handleInput shift by it before walking the children.
     */
    private final MutableVector2f contentOffset = new MutableVector2f(0,0);

    public ComponentColumn(RelativePositionType type, float spacingScale, boolean reversed, boolean trailingSpacing) {
        super(new MutableVector2f());
        this.padding = type.paddingOffset;
        this.spacing = padding.scale(spacingScale);
        this.reversed = reversed;
        this.trailingSpacing = trailingSpacing;
    }

    @Override
    public void layout() {
        // Both are rebuilt from zero, so running layout again after children change size does not
        // accumulate.
        this.bounds.setZero();
        this.contentOffset.setZero();
        boolean first = true;
        for (LayoutComponent component : children) {
            if (!first) {
                bounds.addInPlace(spacing);
            } else {
                first = false;
                // A reversed column also puts a gap before its first child.
                if (reversed) {
                    bounds.addInPlace(spacing);
                    if (spacing.getX() < 0) contentOffset.addX(Math.abs(spacing.getX()));
                    if (spacing.getY() < 0) contentOffset.addY(Math.abs(spacing.getY()));
                }
            }
            component.layout();
            // An axis with zero padding is the cross axis: it takes the largest child size there,
            // and steps add nothing on it.
            if (padding.getX() == 0) bounds.atLeastX(component.bounds.getX());
            if (padding.getY() == 0) bounds.atLeastY(component.bounds.getY());
            // With padding (0,1), spacing (0,2), children 50x10 and 30x12 and trailing spacing,
            // bounds go (50,10), (50,12), (50,24), (50,26).
            Vector2f step = component.bounds.multiply(padding);
            bounds.addInPlace(step.abs());
            if (step.getX() < 0) contentOffset.addX(Math.abs(step.getX()));
            if (step.getY() < 0) contentOffset.addY(Math.abs(step.getY()));
        }
        if (trailingSpacing) {
            bounds.addInPlace(spacing);
        }
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        if (children.isEmpty()) return;

        GlHelper.pushMatrix();
        GlHelper.translate(contentOffset.getX(), contentOffset.getY(), 0);
        boolean first = true;
        // The cursor follows the same translations as the matrix, so each child gets the mouse in
        // its own coordinates and counts as hovered when the cursor lies within its bounds.
        MutableVector2f cursor = mouse.toMutable().subtractInPlace(contentOffset);
        for (LayoutComponent component : children) {
            if (!first) {
                GlHelper.translate(spacing.getX(), spacing.getY(), 0);
                cursor.subtractInPlace(spacing);
            } else {
                first = false;
                if (reversed) {
                    GlHelper.translate(spacing.getX(), spacing.getY(), 0);
                    cursor.subtractInPlace(spacing);
                }
            }
            Vector2f step = component.bounds.multiply(padding);
            component.render(cursor.isWithin(Vector2f.ZERO, component.bounds), cursor);
            cursor.subtractInPlace(step);
            GlHelper.translate(step.getX(), step.getY(), 0);
        }
        GlHelper.popMatrix();
    }

    public void addChild(LayoutComponent component) {
        children.add(component);
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        boolean first = true;
        MutableVector2f cursor = mouse.toMutable().subtractInPlace(contentOffset);
        for (LayoutComponent component : children) {
            if (!first) {
                cursor.subtractInPlace(spacing);
            } else {
                first = false;
                if (reversed) {
                    cursor.subtractInPlace(spacing);
                }
            }
            Vector2f step = component.bounds.multiply(padding);
            // Every child gets the event, even when the cursor is outside it; the hover flag tells
            // which case applies.
            component.handleInput(cursor.isWithin(Vector2f.ZERO, component.bounds), cursor, event);
            cursor.subtractInPlace(step);
        }
    }

    @Override
    public void dispose() {
        for (LayoutComponent component : children) {
            component.dispose();
        }
    }
}
