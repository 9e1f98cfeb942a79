/*
 * Lays out, draws and routes input for a list of widgets inside a rectangle, with an optional
 * ScrollArea for vertical overflow. ActivatableWidget entries are also kept in a second list that
 * holds the keyboard selection. Clicks, Tab and arrow keys move the selection, keys go to the
 * selected widget first, and each index moved scrolls an active bar by scrollStep. Content height
 * counts only Shiftable widgets and is recomputed by addWidgets, setBounds and removeSelected
 * before the bar clamps. A press remembers the widget it hit, so releaseDragged can send that
 * widget the release.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class WidgetContainer {
    protected final Minecraft mc = Minecraft.getInstance();

    /**
     * Activatable widgets in the order they were added; selectedIndex points into this list, or is
     * -1 for no selection.
     */
    protected List<ActivatableWidget> selectables;
    protected List<Widget> widgets;
    protected int left;
    protected int right;
    protected int top;
    protected int bottom;
    protected int scrollStep;
    protected int padding;
    /**
     * Strip at the right edge kept for the scroll bar, taken from its width and left out of the
     * scissor box.
     */
    protected int offsetX;
    protected int contentHeight;
    protected int selectedIndex;
    protected ScrollArea scrollBar;
    /**
     * Widget hit by the last press, held until releaseDragged sends it mouseReleased.
     */
    protected Widget pressedWidget;
    /**
     * When true, drawing is cut to the bounds and children outside them get a substitute pointer
     * position.
     */
    protected boolean clipping;

    public WidgetContainer(ScrollArea scrollBar, int scrollStep, int padding) {
        this.scrollBar = scrollBar;
        this.scrollStep = scrollStep;
        this.padding = padding;
        widgets = new ArrayList<>();
        selectables = new ArrayList<>();
        selectedIndex = -1;
        clipping = true;

        if(scrollBar != null) {
            scrollBar.setContainer(this);
            offsetX = scrollBar.width;
        }
    }

    public WidgetContainer() {
        this(null, 0, 0);
    }

    public void setBounds(int left, int top, int width, int height) {
        this.left = left;
        this.right = left + width;
        this.top = top;
        this.bottom = top + height;

        // Height is recomputed before the viewport is set, so the bar clamps against the current
        // content.
        updateHeight();

        if(scrollBar != null) {
            scrollBar.setViewport(this.top, this.bottom);
            offsetX = scrollBar.width;
        }
    }

    public List<Widget> getWidgets() { return widgets; }
    public List<ActivatableWidget> getSelectables() { return selectables; }

    public void addWidgets(Widget... newWidgets) {
        for(Widget widget : newWidgets) {
            widgets.add(widget);
            if(widget instanceof ActivatableWidget) selectables.add((ActivatableWidget)widget);
        }

        updateHeight();
    }

    private void updateHeight() {
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for(Widget widget : widgets) {
            if(!(widget instanceof Shiftable)) continue;
            if(widget.y < minY) minY = widget.y;
            if(widget.y + widget.height > maxY) maxY = widget.y + widget.height;
        }
        // padding is added below the lowest widget, and with no Shiftable widget minY stays above
        // maxY, giving 0. Example: widgets spanning y 10–30 and 40–60 with padding 5 give 55.
        contentHeight = minY > maxY ? 0 : maxY - minY + padding;
    }

    public int getContentHeight() { return contentHeight; }

    public void resetAll() {
        for(Widget widget : widgets) {
            widget.update();
        }
    }

    public List<Widget> drawChildren(int mouseX, int mouseY, int scale) {
        if(clipping) {
            GL11.glEnable(GL11.GL_SCISSOR_TEST);
            // glScissor works in window pixels from the bottom-left corner, so the coordinates are
            // multiplied by scale and y is flipped against the window height.
            GL11.glScissor(left * scale, mc.height - bottom * scale, (right - left - offsetX) * scale, (bottom - top) * scale);
        }

        List<Widget> list = new ArrayList<>();

        boolean hovered = contains(mouseX, mouseY);
        // With the pointer outside the bounds, children are drawn as if the pointer were at -1,-1.
        int childMouseX = !hovered && clipping ? -1 : mouseX;
        int childMouseY = !hovered && clipping ? -1 : mouseY;

        for(Widget widget : widgets) {
            // Widgets outside the visible rows are neither drawn nor asked for children.
            if(!widget.overlapsVertically(top, bottom)) continue;
            widget.render(childMouseX, childMouseY);
            // Children, such as HoverTextButton's delayed widgets, are returned for the caller to
            // draw after scissoring ends.
            list.addAll(widget.getChildren());
        }

        if(clipping) GL11.glDisable(GL11.GL_SCISSOR_TEST);

        // The bar is drawn after scissoring ends and gets the real pointer, because it sits in the
        // offsetX strip.
        if(scrollBar != null && scrollBar.overlapsVertically(top, bottom)) scrollBar.render(mouseX, mouseY);
        return list;
    }

    public void selectEntry(ActivatableWidget widget) {
        // A widget missing from selectables maps to -1 and clears the selection, as null does.
        int index = widget == null ? -1 : selectables.indexOf(widget);
        if(selectedIndex != index) {
            if(selectedIndex != -1) selectables.get(selectedIndex).deactivate();
            if(index != -1) selectables.get(index).activate();
            selectedIndex = index;
        }
    }

    public boolean contains(int mouseX, int mouseY) {
        return mouseX >= left && mouseY >= top && mouseX < right && mouseY < bottom;
    }

    public boolean handleClick(int mouseX, int mouseY) {
        if(contains(mouseX, mouseY)) {
            boolean unhandled = true;

            // A press on an active bar is consumed here; the bar's own render tracks the drag.
            if(scrollBar != null && scrollBar.overlapsVertically(top, bottom) && scrollBar.isMouseOver(mouseX, mouseY)) return true;

            for(Widget widget : widgets) {
                // Only the first widget in list order that is visible and reports hover receives
                // the press.
                if(!widget.overlapsVertically(top, bottom) || !widget.checkHover(mouseX, mouseY)) continue;
                pressedWidget = widget;
                if(widget instanceof ActivatableWidget) {
                    selectEntry((ActivatableWidget)widget);
                    unhandled = false;
                }
                widget.onClick(mouseX, mouseY);
                break;
            }

            // A press on empty space or on a non-activatable widget clears the selection;
            // AutoSelectContainer ignores that clearing.
            if(unhandled) selectEntry(null);
            // Any press inside the bounds returns true, whether or not a widget took it.
            return true;
        }

        return false;
    }

    public void releaseDragged(int mouseX, int mouseY) {
        if(pressedWidget != null) {
            pressedWidget.mouseReleased(mouseX, mouseY);
            pressedWidget = null;
        }
    }

    public ActivatableWidget removeSelected() {
        if(hasSelection()) {
            ActivatableWidget removed = getSelected();

            // Dropping the pending press means no release is later sent to the removed widget.
            if(pressedWidget == removed) pressedWidget = null;

            selectables.remove(selectedIndex);

            if(selectables.size() == 0) {
                selectedIndex = -1;
            }else {
                // The index stays put, now pointing at the next selectable, or drops to the last
                // one if the removed widget was last.
                selectedIndex = MathHelper.clamp(selectedIndex, 0, selectables.size() - 1);
                selectables.get(selectedIndex).activate();
            }

            int removedIndex = widgets.indexOf(removed);

            int shift = Integer.MAX_VALUE;
            Widget widget;
            for(int j = removedIndex + 1; j < widgets.size(); j++) {
                widget = widgets.get(j);
                if(!(widget instanceof Shiftable)) continue;
                // Each later Shiftable moves by the gap between the removed widget and the first
                // Shiftable after it: removed at y=40 and next at y=65 gives -25.
                if(shift == Integer.MAX_VALUE) shift = removed.getY() - widget.getY();
                ((Shiftable)widget).shift(shift);
            }

            widgets.remove(removed);
            updateHeight();

            // Content shrank, so the scroll offset may now lie past the end.
            if(scrollBar != null) scrollBar.clampScroll();
            return removed;
        }

        return null;
    }

    public boolean hasSelection() { return selectedIndex != -1; }

    public ActivatableWidget getSelected() { return selectables.get(selectedIndex); }

    public boolean keyTyped(char typedChar, int keyCode) {
        // The selected widget sees the key first; Tab and the arrows navigate only if it declines.
        boolean handled = selectedIndex != -1 && selectables.get(selectedIndex).keyTyped(typedChar, keyCode);
        if(!handled) {
            switch (keyCode) {
                case Keyboard.KEY_TAB:
                    selectNext();
                    handled = true;
                    break;
                case Keyboard.KEY_UP:
                    moveSelection(-1);
                    handled = true;
                    break;
                case Keyboard.KEY_DOWN:
                    moveSelection(1);
                    handled = true;
                    break;
            }
        }

        return handled;
    }

    protected void selectNext() {
        if(selectedIndex != -1 && selectables.size() > 1) {
            // Tab wraps from the last selectable to the first.
            int next = (selectedIndex + 1) % selectables.size();
            if(next != selectedIndex) {
                selectables.get(selectedIndex).deactivate();
                selectables.get(next).activate();
                // The scroll equals the index change times scrollStep: from 2 to 3 with step 25
                // scrolls -25, and wrapping from 4 to 0 scrolls +100 toward the top.
                if(scrollBar != null && scrollBar.overlapsVertically(top, bottom)) scrollBar.scrollBy((selectedIndex - next) * scrollStep);
                selectedIndex = next;
            }
        }
    }

    protected void selectIndex(int index) {
        if(selectedIndex != index) {
            // Needs a current selection; moveSelection calls this only when selectedIndex is not
            // -1.
            selectables.get(selectedIndex).deactivate();
            selectables.get(index).activate();
            if(scrollBar != null && scrollBar.overlapsVertically(top, bottom)) scrollBar.scrollBy((selectedIndex - index) * scrollStep);
            selectedIndex = index;
        }
    }

    protected void moveSelection(int delta) {
        // Up and Down clamp at the ends rather than wrap; with no selection they scroll an active
        // bar instead, with Up moving toward the top.
        if(selectedIndex != -1) selectIndex(MathHelper.clamp(selectedIndex + delta, 0, selectables.size() - 1));
        else if(scrollBar != null && scrollBar.overlapsVertically(top, bottom)) scrollBar.scrollByFactor(delta * -4);
    }

    public void handleScroll(int amount) {
        // An active bar takes the wheel; otherwise the selected widget gets it, or with no
        // selection each widget is offered it in order until one returns true.
        if(scrollBar != null && scrollBar.overlapsVertically(top, bottom)) {
            scrollBar.scrollByFactor(amount);
        }else {
            boolean handled = false;
            if(selectedIndex != -1) selectables.get(selectedIndex).onScroll(amount);
            else for(Iterator<Widget> iterator = widgets.iterator(); iterator.hasNext() && !handled; handled = iterator.next().onScroll(amount)) {}
        }
    }
}
