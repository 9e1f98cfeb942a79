/**
 * One child of a ComponentGroup. size is its offset, filled by layout when a constraint is set.
 */
class ComponentEntry {
    Vector2f size;
    LayoutComponent component;
    RelativePosition constraint;
    RelativeDimensions alignment;

    public ComponentEntry(Vector2f size, LayoutComponent component, RelativePosition constraint, RelativeDimensions alignment) {
        this.size = size;
        this.component = component;
        this.constraint = constraint;
        this.alignment = alignment;
    }
}
