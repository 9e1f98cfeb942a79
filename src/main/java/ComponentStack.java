/*
 * Stacks resizable children along the direction of the position type's paddingOffset, with a fixed
 * gap of that direction scaled by step. layout shares the length left after the gaps among
 * weighted children, leaves unweighted ones at their own length along the stack, and stretches
 * every child across the stack on the cross axis. render and handleInput walk the children in
 * order with a cursor that moves by each gap and each child's length, so they rely on the sizes
 * set by the last layout.
 */
import java.util.ArrayList;
import java.util.List;

public class ComponentStack extends ResizableComponent {
    private final List<StackEntry> children = new ArrayList<>();
    private final Vector2f offset;
    private final Vector2f crossAxis;
    private final Vector2f stepOffset;

    public ComponentStack(MutableVector2f bounds, RelativePositionType type, float step) {
        super(bounds);
        // Stacking direction; multiplying a size by it picks out the length along the stack.
        this.offset = type.paddingOffset;
        // In layout, crossAxis times bounds is added to each child's size, filling the stack on the
        // axes where crossAxis is non-zero.
        this.crossAxis = type.rotateClockwise().paddingOffset.abs();
        // Gap between neighbouring children.
        this.stepOffset = offset.scale(step);
    }

    public ComponentStack(RelativePositionType type, float step) {
        this(new MutableVector2f(), type, step);
    }

    @Override
    public void layout() {
        // n children have n-1 gaps. With offset (0,1), step 4, bounds (200,100) and three
        // children, free is (200,92).
        Vector2f free = bounds.subtract(stepOffset.scale(children.size() - 1));
        for (StackEntry entry : children) {
            if (entry.weight != null) {
                // weight is the share of free along the stack. In that example, 0.5 gives a length
                // of 46.
                entry.component.setSize(free.multiply(offset).scale(entry.weight).add(crossAxis.abs().multiply(bounds)));
            } else {
                // An unweighted child keeps its length: with offset (0,1), bounds (200,100) and
                // crossAxis (1,0), a 30x20 child becomes 200x20.
                entry.component.setSize(entry.component.bounds.multiply(offset).add(crossAxis.abs().multiply(bounds)));
            }
            entry.component.layout();
        }
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        if (children.isEmpty()) return;

        GlHelper.pushMatrix();
        MutableVector2f cursor = mouse.toMutable();
        boolean first = true;
        for (StackEntry entry : children) {
            // There is never a gap before the first child here.
            if (!first) {
                GlHelper.translate(stepOffset.getX(), stepOffset.getY(), 0);
                cursor.subtractInPlace(stepOffset);
            } else {
                first = false;
            }
            boolean hovered = cursor.isWithin(Vector2f.ZERO, entry.component.bounds);
            entry.component.render(hovered, cursor);
            Vector2f componentOffset = entry.component.bounds.multiply(offset);
            GlHelper.translate(componentOffset.getX(), componentOffset.getY(), 0);
            cursor.subtractInPlace(componentOffset);
        }
        GlHelper.popMatrix();
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        if (children.isEmpty()) return;

        MutableVector2f cursor = mouse.toMutable();
        boolean first = true;
        for (StackEntry entry : children) {
            if (!first) {
                cursor.subtractInPlace(stepOffset);
            } else {
                first = false;
            }
            boolean hovered = cursor.isWithin(Vector2f.ZERO, entry.component.bounds);
            entry.component.handleInput(hovered, cursor, event);
            cursor.subtractInPlace(entry.component.bounds.multiply(offset));
        }
    }

    public void addChildAligned(Float weight, int color, ResizableComponent component) {
        // The component is wrapped in a ZOffsetWrapper built with color and 0, and that wrapper is
        // what the stack sizes, lays out and draws.
        ZOffsetWrapper wrapper = new ZOffsetWrapper(color, 0, component);
        StackEntry entry = new StackEntry(this, weight, wrapper);
        children.add(entry);
    }

    public void addChild(Float weight, ResizableComponent component) {
        StackEntry entry = new StackEntry(this, weight, component);
        children.add(entry);
    }

    @Override
    public void dispose() {
        for (StackEntry entry : children) {
            entry.component.dispose();
        }
    }
}
