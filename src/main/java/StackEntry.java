/**
 * One ComponentStack child: its component, an optional weight as its share of the free length, and
 * the stack that owns it.
 */
class StackEntry {
    Float weight;
    ResizableComponent component;
    final ComponentStack owner;

    public StackEntry(ComponentStack owner, Float weight, ResizableComponent component) {
        this.owner = owner;
        this.weight = weight;
        this.component = component;
    }
}
