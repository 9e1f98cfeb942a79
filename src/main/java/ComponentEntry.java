/**
 * One child of a ComponentGroup. offset is filled by layout when a constraint is set.
 */
class ComponentEntry {
    Vector2f offset;
    LayoutComponent component;
    RelativePosition constraint;
    RelativeDimensions alignment;

    public ComponentEntry(Vector2f offset, LayoutComponent component, RelativePosition constraint, RelativeDimensions alignment) {
        this.offset = offset;
        this.component = component;
        this.constraint = constraint;
        this.alignment = alignment;
    }
}
