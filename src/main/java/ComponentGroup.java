/*
 * Places children at fixed or computed offsets inside its own bounds. Each child is held as a
 * ComponentEntry; layout can size a child as a share of the group's bounds, lays it out, then
 * turns its constraint into an offset. render and handleInput give each child the mouse minus its
 * offset, plus a hover flag taken from the child's bounds.
 */
import java.util.ArrayList;
import java.util.List;

public class ComponentGroup extends ResizableComponent {
    public ComponentGroup(MutableVector2f bounds) {
        super(bounds);
    }

    /**
     * The implicit super call gives this group a new zero-sized bounds through ResizableComponent.
     */
    public ComponentGroup() {

    }


    private final List<ComponentEntry> children = new ArrayList<>();

    @Override
    public void layout() {
        for (ComponentEntry entry : children) {
            if (entry.alignment != null) {
                if (!(entry.component instanceof ResizableComponent)) {
                    throw new IllegalStateException("Can't resize not resizeable component!");
                }
                // Each set proportion scales the group's size on its axis: bounds (200,100) with
                // proportionX 0.5 and no proportionY give (100,100).
                MutableVector2f size = bounds.toMutable();
                if (entry.alignment.proportionX != null) size.scaleX(entry.alignment.proportionX);
                if (entry.alignment.proportionY != null) size.scaleY(entry.alignment.proportionY);
                ((ResizableComponent) entry.component).setSize(size);
            }
            // The child is laid out before its offset is resolved, since the constraint needs the
            // child's final bounds.
            entry.component.layout();

            if (entry.constraint != null) {
                // Entries from addChild keep the offset they were given.
                entry.offset = entry.constraint.resolve(this.bounds, entry.component.bounds);
            }
        }
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        if (children.size() == 0) return;

        GlHelper.pushMatrix();
        MutableVector2f previousOffset = new MutableVector2f(0, 0);
        for (ComponentEntry entry : children) {
            // Requires layout to have run, because constrained entries have a null offset until
            // then.
            Vector2f pos = mouse.subtract(entry.offset);
            boolean hovered = pos.isWithin(Vector2f.ZERO, entry.component.bounds);
            // Translating by the difference from the previous offset keeps the total translation
            // equal to this entry's offset without pushing a matrix per child.
            GlHelper.translate(entry.offset.getX() - previousOffset.getX(), entry.offset.getY() - previousOffset.getY(), 0);
            entry.component.render(hovered, pos);
            previousOffset.set(entry.offset);
        }
        GlHelper.popMatrix();
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        if (children.size() == 0) return;
        for (ComponentEntry entry : children) {
            // A null offset means layout has not run yet, so the whole group is laid out first.
            if (entry.offset == null) layout();
            Vector2f pos = mouse.subtract(entry.offset);
            boolean hovered = pos.isWithin(Vector2f.ZERO, entry.component.bounds);
            entry.component.handleInput(hovered, pos, event);
        }
    }

    public void addChild(Vector2f offset, LayoutComponent component) {
        children.add(new ComponentEntry(offset, component, null, null));
    }

    public void addChildWithConstraint(RelativePosition constraint, LayoutComponent component) {
        children.add(new ComponentEntry(null, component, constraint, null));
    }

    public void addChildWithAlignment(RelativePosition constraint, RelativeDimensions alignment, ResizableComponent component) {
        children.add(new ComponentEntry(null, component, constraint, alignment));
    }

    public static ComponentGroup createWithChild(MutableVector2f bounds, LayoutComponent component) {
        ComponentGroup group = new ComponentGroup(bounds);
        // A CENTER constraint places the child in the middle of the given bounds.
        group.addChildWithConstraint(RelativePosition.builder().type(RelativePositionType.CENTER).build(), component);
        return group;
    }

    @Override
    public void dispose() {
        for (ComponentEntry entry : children) {
            entry.component.dispose();
        }
    }

}
