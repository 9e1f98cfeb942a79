/*
 * Checks WidgetContainer's rules on widgets built by hand. Clicks and keys reach the widget under
 * the point. Arrows and Tab move the selection. Removing a widget closes the gap. A
 * ScrollContainer holds the scroll inside the content, and IntSliderButton maps values onto its
 * track.
 */
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class WidgetRulesTest {
    /** Labels 11 high at y 0, 20, 40, ... in a container 100 wide and 50 high. */
    private static Label[] fill(WidgetContainer container, int count) {
        Label[] labels = new Label[count];
        for (int i = 0; i < count; i++) {
            labels[i] = new Label("Метка " + i, false);
            labels[i].setPosition(0, i * 20);
            container.addWidgets(labels[i]);
        }
        // Labels are 11 high, one every 20 px, so count labels make content (count - 1) * 20 + 11
        // high: 6 labels give 111.
        container.setBounds(0, 0, 100, 50);
        return labels;
    }

    @Test
    void clicksFocusTheWidgetUnderTheMouseAndKeysMoveTheSelection() {
        WidgetContainer container = new WidgetContainer();
        TextBox field = new TextBox(50, 10, new DigitFilter());
        field.setPosition(0, 30);
        container.addWidgets(new Label("Метка", false), field);
        container.getWidgets().get(0).setPosition(0, 0);
        container.setBounds(0, 0, 100, 50);

        // (5, 35) falls inside the field, which spans y 30 to 40, so the field takes focus; its
        // DigitFilter then refuses 'a' and takes '7'.
        assertTrue(container.handleClick(5, 35));
        assertFalse(container.keyTyped('a', 0));
        container.keyTyped('7', 0);
        assertEquals("7", field.getText());
        // A click inside the bounds that hits no widget still counts as handled and clears the
        // selection. A click outside the 100-wide bounds does not count.
        assertTrue(container.handleClick(90, 45));
        assertFalse(container.hasSelection());
        assertFalse(container.handleClick(150, 10));

        container.handleClick(5, 5);
        // Up from the first widget stays there. Down stops at the field, the last widget. Tab
        // wraps back to the first.
        assertTrue(container.keyTyped((char) 0, Keyboard.KEY_UP));
        assertSame(container.getWidgets().get(0), container.getSelected());
        container.keyTyped((char) 0, Keyboard.KEY_DOWN);
        assertSame(field, container.getSelected());
        container.keyTyped((char) 0, Keyboard.KEY_DOWN);
        assertSame(field, container.getSelected());
        container.keyTyped('\t', Keyboard.KEY_TAB);
        assertSame(container.getWidgets().get(0), container.getSelected());
    }

    @Test
    void removeSelectedShiftsTheLaterEntriesUpAndSelectsTheNext() {
        WidgetContainer container = new WidgetContainer();
        Label[] labels = fill(container, 4);
        container.selectEntry(labels[1]);

        // Each later label moves up one 20 px step, and the label that took the removed one's
        // place is selected.
        assertSame(labels[1], container.removeSelected());
        assertEquals(20, labels[2].getY());
        assertEquals(40, labels[3].getY());
        assertSame(labels[2], container.getSelected());

        // Removing the last entry selects the entry before it instead.
        container.selectEntry(labels[3]);
        container.removeSelected();
        assertSame(labels[2], container.getSelected());
        assertEquals(0, labels[0].getY());
    }

    @Test
    void scrollAreaKeepsTheContentBetweenTopAndBottom() {
        ScrollContainer bar = new ScrollContainer(6);
        WidgetContainer container = new WidgetContainer(bar, 20, 0);
        Label[] labels = fill(container, 6);
        // Content 111 high in a view of 50: at most 61 can be scrolled.
        bar.scrollBy(-1000);
        assertEquals(-61, labels[0].getY());
        bar.scrollBy(1000);
        assertEquals(0, labels[0].getY());

        bar.scrollBy(-1000);
        // The two bottom labels are removed while the view is scrolled to the end, which leaves
        // four.
        container.selectEntry(labels[5]);
        container.removeSelected();
        container.selectEntry(labels[4]);
        container.removeSelected();
        // Now 71 high: the scroll is pulled back to 21.
        assertEquals(-21, labels[0].getY());
    }

    @Test
    void intSliderMapsItsRangeOntoTheTrack() {
        // Built with 5 between 0 and 10, the slider starts at 5; values outside the range are
        // clamped, so 15 gives 10 and -3 normalizes to 0.
        IntSliderButton slider = new IntSliderButton(100, 20, "%d", 5, 0, 10);
        assertEquals(5, slider.getIntValue());
        assertEquals("5", new SliderTextFormatter(slider).formatValue(slider));
        slider.setValue(15);
        assertEquals(10, slider.getIntValue());
        assertEquals(0f, IntSliderButton.normalize(-3, 0, 10));

        slider.setPosition(0, 0);
        // x is 4 + 92 * 3 / 10 = 31, three tenths along the track, so the value becomes 3.
        slider.onClick(4 + 92 * 3 / 10, 5);
        assertEquals(3, slider.getIntValue());
        slider.mouseReleased(0, 0);

        // A scroll counts only if the last render saw the mouse over the slider. After the render
        // at (200, 200) it is ignored; after (50, 5) a scroll of 120 adds one step.
        slider.render(200, 200);
        assertFalse(slider.onScroll(1));
        slider.render(50, 5);
        assertEquals(3, slider.getIntValue(), "hovering does not move the slider");
        assertTrue(slider.onScroll(120));
        assertEquals(4, slider.getIntValue());
    }
}
