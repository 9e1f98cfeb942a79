/**
 * Widget container that keeps one selectable widget active: it ignores requests to clear the
 * selection, and it activates the first selectable once widgets are added while nothing is
 * selected.
 */
public class AutoSelectContainer extends WidgetContainer {
    public AutoSelectContainer() {
        super();
    }

    public AutoSelectContainer(ScrollArea scrollBar, int scrollStep, int padding) {
        super(scrollBar, scrollStep, padding);
    }

    @Override
    public void selectEntry(ActivatableWidget widget) {
        if (widget != null) super.selectEntry(widget);
    }

    @Override
    public void addWidgets(Widget... newWidgets) {
        super.addWidgets(newWidgets);

        if (selectedIndex == -1 && selectables.size() > 0) {
            selectedIndex = 0;
            selectables.get(selectedIndex).activate();
        }
    }
}
