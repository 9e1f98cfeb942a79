/**
 * A ScrollArea that draws its track and thumb as translucent rectangles. It scrolls by shifting
 * each Shiftable widget in its container by the given offset; other widgets are left where they
 * are.
 */
public class ScrollContainer extends ScrollArea {
    public ScrollContainer(int width) {
        super(width);
    }

    @Override
    protected void drawTrack(int x, int y, int width, int height) {
        a(x, y, x + width, y + height, 0x80000000);
    }

    @Override
    protected void drawThumb(int x, int y, int width, int height) {
        a(x, y, x + width, y + height, 0x80ffffff, 0x80222222);
    }

    @Override
    protected void applyScroll(int originalOffset) {
        for (Widget w : container.getWidgets()) {
            if (w instanceof Shiftable) {
                ((Shiftable) w).shift(originalOffset);
            }
        }
    }
}
