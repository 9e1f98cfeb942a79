/*
 * A vertical list that shows visibleEntries entries at a time, starting from scrollOffset, with a
 * scrollbar on the right once entries outnumber the slots. layout sizes each entry to an equal
 * share of the height. render and handleInput walk the same visible entries and move a touch
 * vector down by each entry's height and the spacing, so each entry receives coordinates relative
 * to its own top. The thumb can be dragged: handleInput starts a drag on a button-0 press over it,
 * render maps the touch y to scrollOffset while dragging, and layout ends the drag once mouse
 * button 0 is up.
 */
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Mouse;

public class ScrollPane extends ResizableComponent {
    public static final float SCROLLBAR_MARGIN = 5.0f;
    public static final float THUMB_HEIGHT = 30.0f;
    List<ResizableComponent> entries = new ArrayList<>();
    /**
     * Index of the first entry shown, counted in entries rather than pixels.
     */
    int scrollOffset;
    float entryX = 0;
    float spacing = 0;
    int visibleEntries;
    boolean dragging = false;

    public ScrollPane(float entryX, float spacing, int visibleEntries) {
        this.entryX = entryX;
        this.spacing = spacing;
        this.visibleEntries = visibleEntries;
    }

    public float getEntryHeight() {
        // Splits the height into visibleEntries equal slots after removing the gaps between them.
        // Example: height 100, spacing 5 and 3 entries give (100 - 10) / 3 = 30.
        return (bounds.getY() - spacing * (visibleEntries - 1)) / visibleEntries;
    }

    @Override
    public void layout() {
        if (!Mouse.isButtonDown(0)) {
            dragging = false;
        }

        for (final ResizableComponent component : entries) {
            // While a scrollbar is present, entries are narrowed by the bar margin and entryX.
            if (isScrollable()) {
                component.setSize(new Vector2f(bounds.getX() - SCROLLBAR_MARGIN - entryX, getEntryHeight()));
            } else {
                component.setSize(new Vector2f(bounds.getX(), getEntryHeight()));
            }

            component.layout();
        }
    }

    @Override
    public void render(boolean hovered, Vector2f touchPos) {
        if (dragging) {
            // The touch y is read relative to the pane's top. The top half-thumb maps to 0, the
            // bottom half-thumb maps to the maximum, and positions in between map linearly.
            // Example: height 130, max 10 and y 65 give (65 - 15) / 100 = 0.5, so the offset is 5.
            final float yFromScrollbarTop = touchPos.getY();

            if (yFromScrollbarTop < THUMB_HEIGHT / 2) {
                scrollOffset = 0;
            } else if (yFromScrollbarTop > bounds.getY() - THUMB_HEIGHT / 2) {
                scrollOffset = getMaxScroll();
            } else {
                final float percent = (yFromScrollbarTop - THUMB_HEIGHT / 2) / (bounds.getY() - THUMB_HEIGHT);

                scrollOffset = (int) (getMaxScroll() * percent);
            }
        }

        clampScroll();

        if (isScrollable()) {
            //Draw the bar

            a((int) (bounds.getX() - SCROLLBAR_MARGIN), 0, (int) bounds.getX(), (int) bounds.getY(), 0x55000000);

            //Draw the thumb

            final float scrollPercent = scrollOffset / (float) getMaxScroll();
            // The thumb top moves over the height minus the thumb height, in proportion to
            // scrollOffset / getMaxScroll; getMaxScroll is positive here because isScrollable
            // holds.
            final float topY = (bounds.getY() - THUMB_HEIGHT) * scrollPercent;

            final boolean mouseOverThumb = touchPos.isWithin(new Vector2f(bounds.getX() - SCROLLBAR_MARGIN, topY), new Vector2f(bounds.getX(), topY + THUMB_HEIGHT));
            // While dragging, the hover and normal thumb colours are swapped.
            final int inThumbCol = dragging ? (mouseOverThumb ? 0x80000000 : 0x7FFFFFFF) : (mouseOverThumb ? 0x7FFFFFFF : 0x80000000);

            a((int) (bounds.getX() - SCROLLBAR_MARGIN), (int) topY, (int) bounds.getX(), (int) (topY + THUMB_HEIGHT), inThumbCol);
        }

        //Actually render the entries' content

        int startIndex = scrollOffset;
        boolean first = true;
        MutableVector2f touchVector = touchPos.toMutable();

        By.C();

        for (int i = startIndex; i < startIndex + visibleEntries; i++) {
            if (first) {
                first = false;
            } else {
                By.c(0.0F, spacing, 0.0F);
                // Before each entry after the first, spacing is subtracted from the touch vector,
                // so touch positions stay relative to that entry's top.
                touchVector.subtractComponents(0, spacing);
            }

            // Stops early when fewer entries remain than there are slots.
            if (entries.size() <= i) {
                break;
            }

            final ResizableComponent component = entries.get(i);

            // The hover flag is whether the adjusted touch lies between zero and the entry's
            // bounds.
            component.render(touchVector.isWithin(Vector2f.ZERO, component.bounds), touchVector);
            touchVector.subtractComponents(0, component.bounds.getY());
            By.c(0.0F, component.bounds.getY(), 0.0F);
        }

        if (!isScrollable() && entries.size() < visibleEntries) {
            final int blanks = visibleEntries - entries.size();

            // The blank height counts the empty slots and the gaps between them: 2 blanks of
            // height 30 with spacing 5 give 65.
            a(0, 0, (int) bounds.getX(), (int) (blanks * getEntryHeight() + (blanks - 1) * spacing), 0x80000000);
        }

        By.D();
    }

    public int getMaxScroll() {
        // The largest first index that still fills every slot, or 0 when all entries fit. Example:
        // 12 entries with 5 visible give 7.
        return Math.max(0, entries.size() - visibleEntries);
    }

    public boolean isScrollable() {
        return entries.size() > visibleEntries;
    }

    public void clampScroll() {
        scrollOffset = adh.a(scrollOffset, 0, getMaxScroll());
    }

    @Override
    public void handleInput(boolean hovered, Vector2f touchPos, Cancelable event) {
        clampScroll();

        if (hovered) {
            // A CancelableValue event is read as a wheel delta. A negative value moves down one
            // entry; any other value, including 0, moves up one.
            if (event instanceof CancelableValue<?>) {
                int dwheel = ((CancelableValue<Integer>) event).value;

                if (dwheel < 0) {
                    scrollOffset++;
                } else {
                    scrollOffset--;
                }
            }

            clampScroll();
        }

        if (isScrollable()) {
            final float scrollPercent = scrollOffset / (float) getMaxScroll();
            final float topY = (bounds.getY() - THUMB_HEIGHT) * scrollPercent;
            final boolean mouseOverThumb = touchPos.isWithin(new Vector2f(bounds.getX() - SCROLLBAR_MARGIN, topY), new Vector2f(bounds.getX(), topY + THUMB_HEIGHT));

            // A button-0 press on the thumb starts dragging and returns before the entries see the
            // event.
            if (mouseOverThumb && event instanceof CancelableIndex && ((CancelableIndex) event).index == 0) {
                dragging = true;
                return;
            }
        }

        int startIndex = scrollOffset;
        boolean first = true;
        MutableVector2f touchVector = touchPos.toMutable();

        // Mirrors the walk in render, so each entry receives the same relative touch vector it was
        // drawn with.
        for (int i = startIndex; i < startIndex + visibleEntries; i++) {
            if (first) {
                first = false;
            } else {
                touchVector.subtractComponents(0, spacing);
            }

            if (entries.size() <= i) {
                break;
            }

            final ResizableComponent component = entries.get(i);

            component.handleInput(touchVector.isWithin(Vector2f.ZERO, component.bounds), touchVector, event);
            touchVector.subtractComponents(0, component.bounds.getY());
        }
    }

    /**
     * Copies the new entries into the pane's own list, so later changes to newEntries do not reach
     * the pane, then rechecks the offset with clampScroll.
     */
    public void setEntries(List<ResizableComponent> newEntries) {
        entries.clear();
        entries.addAll(newEntries);
        clampScroll();
    }

    public void clearEntries() {
        entries.clear();
        clampScroll();
    }

    /**
     * Unlike setEntries, this does not call clampScroll; render and handleInput call it
     * themselves.
     */
    public void addEntry(ResizableComponent component) {
        entries.add(component);
    }

    @Override
    public void dispose() {
        for (ResizableComponent component : entries) {
            component.dispose();
        }
    }
}
