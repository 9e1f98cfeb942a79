/*
 * Screen for editing a bind group's name and its order value, shown as a slider from -20 to 20
 * that starts at the current order. Save copies the field and slider back into the group, leaves,
 * then calls BindManager.instance.rebuildBinds; Escape on an existing group leaves without saving
 * anything.
 */
import org.lwjgl.input.Keyboard;

/**
 * Edits a bind group's name and priority. A new group is removed again on cancel or escape.
 */
public class ProfileEditGui extends ComponentScreen implements ActionListener {

    private final BindGroup profile;

    private WidgetContainer buttonList;
    private HoverTextButton nameLabel;
    private AbstractTextField nameField;
    private IntSliderButton prioritySlider;
    private CallbackButton saveButton;
    private CallbackButton cancelButton;
    /**
     * Decides the cancel button's label and whether Escape discards the group or only closes the
     * screen.
     */
    private final boolean isNew;



    public ProfileEditGui(final BaseScreen parent, final BindGroup profile, final boolean isNew) {
        super(parent);
        this.profile = profile;
        this.isNew = isNew;
    }

    @Override
    protected void handleKeyFallback(final char typedChar, final int keyCode) {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            if (this.isNew) {
                this.removeAndClose();
            } else {
                this.goBack();
            }
        }
    }

    @Override
    protected void setupComponents() {
        // Column of 200-wide rows centred horizontally and raised 25 pixels: with height 240 the
        // rows sit at y 45, 70 and 95, and the save and delete buttons at y 145, side by side.
        this.nameLabel.setPosition(this.width / 2 - 100, this.height / 2 - 50 - 25);
        this.nameField.setPosition(this.width / 2 - 100, this.height / 2 - 25 - 25);
        this.prioritySlider.setPosition(this.width / 2 - 100, this.height / 2 - 25);
        this.saveButton.setPosition(this.width / 2 - 100, this.height / 2 + 50 - 25);
        this.cancelButton.setPosition(this.width / 2, this.height / 2 + 50 - 25);
        this.buttonList.setBounds(0, 0, this.width, this.height);
    }

    @Override
    protected void initializeOnce() {
        this.buttonList = new WidgetContainer();
        this.nameLabel = new HoverTextButton(Translator.format("core.keybinding.profile_name"), false);
        this.nameField = new TextBox(200, 20, new ChatCharFilter());
        this.nameField.writeText(this.profile.name);
        this.prioritySlider = new IntSliderButton(200, 20, Translator.format("core.keybinding.profile_priority"), this.profile.order, -20, 20);
        this.saveButton = new Button(100, 20, Translator.format("core.keybinding.save"), this);
        // Reads cancel for a new group and delete for an existing one; both paths run
        // removeAndClose.
        this.cancelButton = new Button(100, 20, this.isNew ? Translator.format("core.keybinding.cancel") : Translator.format("core.keybinding.delete"), this);
        this.buttonList.addWidgets(this.nameLabel, this.nameField, this.prioritySlider, this.saveButton, this.cancelButton);
        this.components.add(this.buttonList);
        focusedComponent = this.buttonList;
    }

    @Override
    protected void resetComponents() {
    }

    /**
     * Drops the group from the manager's profile list on any cancel, new or existing, rebuilding
     * binds before and after leaving the screen.
     */
    private void removeAndClose() {
        BindManager.instance.keybindManager.profiles.remove(this.profile);
        BindManager.instance.rebuildBinds();
        this.goBack();
        BindManager.instance.rebuildBinds();
    }

    @Override
    public void actionPerformed(final CallbackButton button) {
        // Any button other than cancelButton is handled as save.
        if (button == this.cancelButton) {
            this.removeAndClose();
        } else {
            this.profile.name = this.nameField.getText();
            this.profile.order = this.prioritySlider.getIntValue();
            this.goBack();
            BindManager.instance.rebuildBinds();
        }
    }
}
