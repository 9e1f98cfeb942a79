import java.util.Arrays;

import org.lwjgl.input.Keyboard;

/**
 * One short example of the GUI library's parts that no bind screen uses, opened with the console's
 * "open widgets": a scrolling list of labels that keeps one selected, a checkbox, a digits-only
 * field, and a button that opens a small dialog over the example to remove the selected label.
 */
public class WidgetsExample extends ComponentScreen implements ActionListener {
    private static final int ROW = 13;

    private AutoSelectContainer list;
    private ScrollContainer scrollBar;
    private WidgetContainer controls;
    private Checkbox checkbox;
    private TextBox digits;
    private Button removeButton;

    public WidgetsExample(BaseScreen parent) {
        super(parent);
    }

    @Override
    protected void initializeOnce() {
        scrollBar = new ScrollContainer(6);
        list = new AutoSelectContainer(scrollBar, ROW, 4);
        list.addWidgets(new SubtitledLabel("Метка 1", "с подсказкой", new SingleLineLabel("Подсказка в одну строку")),
                new Label("Метка 2", new MultiLineLabel(Arrays.asList("Подсказка", "в две строки"))));
        for (int i = 3; i <= 20; i++) {
            list.addWidgets(i % 2 == 0 ? new Label("Метка " + i) : new SubtitledLabel("Метка " + i, "подпись " + i));
        }
        checkbox = new Checkbox("Флажок");
        digits = new TextBox(100, 20, new DigitFilter());
        removeButton = new Button(100, 20, "Удалить метку", this);
        controls = new WidgetContainer();
        controls.addWidgets(checkbox, digits, removeButton);
        components.add(list);
        components.add(controls);
        focusedComponent = list;
    }

    @Override
    protected void setupComponents() {
        // Labels are placed unscrolled; setBounds then applies the list's scroll to them.
        int y = 24;
        for (Widget label : list.getWidgets()) {
            label.setPosition(95, y);
            y += ROW;
        }
        scrollBar.setPosition(164, 20);
        list.setBounds(20, 20, 150, 200);
        checkbox.setPosition(220, 30);
        digits.setPosition(220, 50);
        removeButton.setPosition(220, 80);
        controls.setBounds(200, 20, 200, 200);
    }

    @Override
    protected void resetComponents() {
    }

    @Override
    public void actionPerformed(CallbackButton button) {
        mc.displayGuiScreen(new RemoveDialog(this));
    }

    @Override
    protected void handleKeyFallback(char typedChar, int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) goBack();
    }

    /** A small dialog drawn over the example; its button removes the selected label and goes back. */
    private class RemoveDialog extends ScreenWrapper implements ActionListener {
        private WidgetContainer container;
        private Button confirm;

        RemoveDialog(ComponentScreen screen) {
            super(screen);
        }

        @Override
        protected void initializeOnce() {
            confirm = new Button(120, 20, "Удалить выбранную", this);
            container = new WidgetContainer();
            container.addWidgets(new HoverTextButton("Удалить метку?"), confirm);
            components.add(container);
            focusedComponent = container;
        }

        @Override
        protected void setupComponents() {
            super.setupComponents();
            container.getWidgets().get(0).setPosition(width / 2, height / 2 - 20);
            confirm.setPosition(width / 2 - 60, height / 2);
            container.setBounds(width / 2 - 70, height / 2 - 25, 140, 50);
        }

        @Override
        public void drawBackgroundLayer() {
            super.drawBackgroundLayer();
            drawRect(width / 2 - 70, height / 2 - 25, width / 2 + 70, height / 2 + 25, 0xE0303030);
        }

        @Override
        public void actionPerformed(CallbackButton button) {
            list.removeSelected();
            goBack();
        }

        @Override
        protected void handleKeyFallback(char typedChar, int keyCode) {
            if (keyCode == Keyboard.KEY_ESCAPE) goBack();
        }
    }
}
