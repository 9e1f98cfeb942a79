/**
 * Moves by a pixel amount; WidgetContainer shifts these vertically.
 */
public interface Shiftable {
    void shift(int amount);
}
