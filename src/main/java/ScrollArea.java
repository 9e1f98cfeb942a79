/*
 * Vertical scroll bar for a WidgetContainer; it tracks the scroll as zero or a negative offset
 * bounded by the content height beyond the viewport. Position changes go to the abstract
 * applyScroll, and subclasses draw the track and thumb. setContainer must run before any method
 * that reads the content height. setViewport and clampScroll clamp the position again after the
 * view or the content changes.
 */
import org.lwjgl.input.Mouse;

public abstract class ScrollArea extends Widget {
    protected int dragStartY = -1;
    protected WidgetContainer container;
    private int viewTop;
    private int viewBottom;
    /**
     * 0 at the top and more negative as content scrolls up, kept at or above -getMaxScroll() by
     * the clamps.
     */
    private int scrollPosition;

    public ScrollArea(int width) {
        super(width, 0);
    }

    protected abstract void applyScroll(int amount);

    protected abstract void drawTrack(int x, int y, int width, int height);

    protected abstract void drawThumb(int x, int y, int width, int height);

    public void setViewport(int viewTop, int viewBottom) {
        this.viewTop = viewTop;
        this.viewBottom = viewBottom;
        // The position is clamped to the new range: content 300 and view 200 give max 100, so -150
        // becomes -100.
        this.height = viewBottom - viewTop;
        int maxScroll = getMaxScroll();
        if (scrollPosition != 0 && maxScroll <= 0) scrollPosition = 0;
        if (maxScroll > 0 && scrollPosition < -maxScroll) scrollPosition = -maxScroll;
        if(scrollPosition != 0) applyScroll(scrollPosition);
    }

    public void clampScroll() {
        int maxScroll = getMaxScroll();
        if(scrollPosition != 0) {
            if(maxScroll <= 0) {
                // Content now fits, so it is scrolled back by the whole offset to its top.
                applyScroll(-scrollPosition);
                scrollPosition = 0;
            }else if(scrollPosition < -maxScroll) {
                // Content moves back only by the overshoot: position -120 with max 100 applies
                // +20.
                applyScroll(-maxScroll - scrollPosition);
                scrollPosition = -maxScroll;
            }
        }
    }

    public void setContainer(WidgetContainer container) {
        this.container = container;
    }

    protected int getMaxScroll() {
        return container.getContentHeight() - (viewBottom - viewTop);
    }

    protected int getThumbHeight() {
        if(container.getContentHeight() == 0) return 0;
        // The thumb is the view's share of the track: view 200 over content 400 gives 100. It is
        // held at 32 or more and at the view less 8 or less; the upper limit is applied last, so
        // it wins in a view under 40 pixels.
        int thumbHeight = (viewBottom - viewTop) * (viewBottom - viewTop) / container.getContentHeight();
        if(thumbHeight < 32) thumbHeight = 32;
        if(thumbHeight > (viewBottom - viewTop) - 8) thumbHeight = (viewBottom - viewTop) - 8;
        return thumbHeight;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        int thumbHeight = getThumbHeight();

        // A drag starts only if the button goes down over the bar; later frames scroll by the
        // pointer's movement since the previous frame.
        if(Mouse.isButtonDown(0)) {
            if(dragStartY == -1) {
                if(isMouseOver(mouseX, mouseY)) dragStartY = mouseY;
            }else {
                // Maps the mouse drag distance onto the content scroll distance
                int maxScroll = getMaxScroll();
                if(maxScroll < 1) maxScroll = 1;

                // The ratio is maxScroll over the free track length: view 200, thumb 100 and max
                // 200 give 2, so moving the pointer 10 pixels down scrolls by -20.
                float ratio = 1/((float)(viewBottom - viewTop - thumbHeight)/(maxScroll));
                scrollBy((int)((dragStartY - mouseY) * ratio));

                dragStartY = mouseY;
            }
        }else {
            dragStartY = -1;
        }

        drawTrack(x, viewTop, width, height);

        // The thumb offset is the scrolled fraction of the free track: position -50 of max 100
        // with 100 free pixels puts it 50 below viewTop. WidgetContainer draws the bar only while
        // getMaxScroll() is positive, so the divisor is nonzero there.
        int thumbY = (-scrollPosition * (viewBottom - viewTop - thumbHeight)) / getMaxScroll() + viewTop;
        if(thumbY < viewTop) thumbY = viewTop;
        drawThumb(x, thumbY, width, thumbHeight);
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return false;
    }

    @Override
    public boolean overlapsVertically(int top, int bottom) {
        // The bar is shown and takes input only when content overflows the view, whatever range is
        // passed.
        return getMaxScroll() > 0;
    }

    public void scrollByFactor(int delta) {
        int maxScroll = getMaxScroll();
        if(maxScroll <= 0) return;

        // Wheel steps grow with the overflow: max 200 over a view of 100 multiplies by 3, then the
        // result is cut to an int.
        delta *= 1 + (((float)maxScroll) / (viewBottom - viewTop));
        int newPosition = scrollPosition + delta;
        if(newPosition > 0) newPosition = 0;
        if(newPosition < -maxScroll) newPosition = -maxScroll;
        int change = newPosition - scrollPosition;
        if(change != 0) applyScroll(change);
        scrollPosition = newPosition;
    }

    public void scrollBy(int delta) {
        int maxScroll = getMaxScroll();
        if(maxScroll <= 0) return;

        // A positive delta moves toward the top (0) and a negative one toward -maxScroll; only the
        // clamped change reaches applyScroll.
        int newPosition = scrollPosition + delta;
        if(newPosition > 0) newPosition = 0;
        if(newPosition < -maxScroll) newPosition = -maxScroll;
        int change = newPosition - scrollPosition;
        if(change != 0) applyScroll(change);
        scrollPosition = newPosition;
    }
}
