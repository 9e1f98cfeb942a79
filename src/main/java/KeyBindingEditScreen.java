/*
 * Edits one key binding in a BindGroup: its name, the four BindActionData slots for key up, while
 * up, key down and while down, and the up and down intervals. Each action button creates its slot
 * if it is missing and opens a CommandBindingScreen on it, with this screen as parent. Save copies
 * the name and slider values into the binding, goes back and asks BindManager to rebuild binds.
 * The cancel button always removes the binding and is labelled delete when editing; Escape removes
 * it only while creating and otherwise just goes back.
 */
import org.lwjgl.input.Keyboard;

public class KeyBindingEditScreen extends ComponentScreen implements ActionListener {
    private final BindGroup group;
    private final KeyBindData keyBind;

    private WidgetContainer container;
    private HoverTextButton nameLabel;
    private AbstractTextField nameField;
    private CallbackButton saveButton;
    private CallbackButton cancelButton;
    private CallbackButton onDownButton;
    private CallbackButton whileDownButton;
    private IntSliderButton downIntervalSlider;
    private CallbackButton onUpButton;
    private CallbackButton whileUpButton;
    private IntSliderButton upIntervalSlider;

    /**
     * True for a new binding; it picks the cancel button's label and whether Escape discards the
     * binding.
     */
    private final boolean creating;

    public KeyBindingEditScreen(BaseScreen parent, BindGroup group, KeyBindData keyBind, boolean creating) {
        super(parent);
        this.group = group;
        this.keyBind = keyBind;
        this.creating = creating;
    }

    /**
     * Removes the binding from its group, closes the screen, then rebuilds binds from the changed
     * group data.
     */
    private void removeAndClose() {
        group.keybinds.remove(keyBind);
        goBack();
        BindManager.instance.rebuildBinds();
    }

    @Override
    public void actionPerformed(CallbackButton button) {
        if (button == onUpButton) {
            // Slots start null; creating one here gives the command screen an object to write
            // into, and its chat list stays null if nothing non-blank is saved.
            if(keyBind.onUp == null) keyBind.onUp = new BindActionData();
            mc.displayGuiScreen(new CommandBindingScreen(this, keyBind.onUp));
        }else if (button == onDownButton) {
            if(keyBind.onDown == null) keyBind.onDown = new BindActionData();
            mc.displayGuiScreen(new CommandBindingScreen(this, keyBind.onDown));
        }else if(button == whileUpButton) {
            if(keyBind.whileUp == null) keyBind.whileUp = new BindActionData();
            mc.displayGuiScreen(new CommandBindingScreen(this, keyBind.whileUp));
        }else if(button == whileDownButton) {
            if(keyBind.whileDown == null) keyBind.whileDown = new BindActionData();
            mc.displayGuiScreen(new CommandBindingScreen(this, keyBind.whileDown));
        }else if(button == saveButton) {
            // Name and intervals are copied back only here, but the command screens write into the
            // binding's slots directly, so those edits remain even if Escape is pressed afterwards
            // while editing.
            keyBind.name = nameField.getText();
            keyBind.upInterval = upIntervalSlider.getIntValue();
            keyBind.downInterval = downIntervalSlider.getIntValue();
            goBack();
            BindManager.instance.rebuildBinds();
        } else if (button == cancelButton)
            removeAndClose();
    }

    @Override
    protected void handleKeyFallback(char typedChar, int keyCode) {
        if(keyCode == Keyboard.KEY_ESCAPE) {
            if(creating) removeAndClose();
            else goBack();
        }
    }

    @Override
    protected void setupComponents() {
        // Every row is shifted 50 pixels up; each interval slider sits in the right half of the
        // 200-pixel column beside its while button.
        int offset = -50;
        nameLabel.setPosition(width / 2 - 100, height / 2 - 50 + offset);
        nameField.setPosition(width / 2 - 100, height / 2 - 30 + offset);
        onUpButton.setPosition(width / 2 - 100, height / 2 + 0 + offset);
        whileUpButton.setPosition(width / 2 - 100, height / 2 + 25 + offset);
        upIntervalSlider.setPosition(width / 2, height / 2 + 25 + offset);
        onDownButton.setPosition(width / 2 - 100, height / 2 + 50 + offset);
        whileDownButton.setPosition(width / 2 - 100, height / 2 + 75 + offset);
        downIntervalSlider.setPosition(width / 2, height / 2 + 75 + offset);
        saveButton.setPosition(width / 2 - 100, height / 2 + 100 + offset);
        cancelButton.setPosition(width / 2, height / 2 + 100 + offset);
        container.setBounds(0, 0, width, height);
    }

    @Override
    protected void initializeOnce() {
        container = new WidgetContainer();

        nameLabel = new HoverTextButton(Translator.translate("core.keybinding.binding_name"), false);
        nameField = new TextBox(200, 20, new ChatCharFilter());
        nameField.writeText(keyBind.name);
        saveButton = new Button(100, 20, Translator.translate("core.keybinding.save"), this);
        cancelButton = new Button(100, 20, creating ? Translator.translate("core.keybinding.cancel") : Translator.translate("core.keybinding.delete"), this);
        onUpButton = new Button(100, 20, Translator.translate("core.keybinding.on_up"), this);
        onDownButton = new Button(100, 20, Translator.translate("core.keybinding.on_down"), this);
        whileUpButton = new Button(100, 20, Translator.translate("core.keybinding.while_up"), this);
        whileDownButton = new Button(100, 20, Translator.translate("core.keybinding.while_down"), this);
        // Each slider starts from the interval already stored in the binding.
        upIntervalSlider = new IntSliderButton(100, 20, Translator.translate("core.keybinding.interval"), keyBind.upInterval, 500, 20000);
        downIntervalSlider = new IntSliderButton(100, 20, Translator.translate("core.keybinding.interval"), keyBind.downInterval, 500, 20000);

        // This order sets the order of drawing and click testing, and the Tab order among any
        // activatable widgets.
        container.addWidgets(
                nameLabel, nameField,
                saveButton, cancelButton,
                onUpButton, onDownButton, whileUpButton, upIntervalSlider, whileDownButton, downIntervalSlider
        );

        components.add(container);
        focusedComponent = container;
    }

    /**
     * Nothing to reset: the widgets are built once in initializeOnce and only repositioned in
     * setupComponents.
     */
    @Override
    protected void resetComponents() {}
}
