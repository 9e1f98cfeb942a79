/*
 * Screen that edits one key bind of a bind group: initializeOnce builds name and command fields
 * prefilled from the entry, setupComponents places them, and actionPerformed writes the result
 * back. Saving turns the entry into a single on-press chat command, and the cancel button deletes
 * the entry whether it is new or existing. Every path that changes the group ends with goBack and
 * then BindManager.instance.rebuildBinds.
 */
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

public class KeybindingEditGui extends ComponentScreen implements ActionListener {

    private final KeyBindData profileEntry;
    private final BindGroup profile;

    private WidgetContainer buttonList;
    private HoverTextButton bindingNameLabel;
    private AbstractTextField bindingField;
    private HoverTextButton commandLabel;
    private AbstractTextField commandField;
    private CallbackButton saveButton;
    private CallbackButton cancelButton;
    /**
     * Chooses the cancel button's label and whether Escape removes the entry or only leaves the
     * screen.
     */
    private final boolean isNewBinding;



    public KeybindingEditGui(final BaseScreen parent, final BindGroup profile, final KeyBindData profileEntry, final boolean isNewBinding) {
        super(parent);
        this.profile = profile;
        this.profileEntry = profileEntry;
        this.isNewBinding = isNewBinding;
    }

    /**
     * Removes the entry from its group, leaves the screen and rebuilds binds so the bind set
     * reflects the removal.
     */
    private void removeAndClose() {
        this.profile.keybinds.remove(this.profileEntry);
        this.goBack();
        BindManager.instance.rebuildBinds();
    }


    @Override
    public void actionPerformed(final CallbackButton button) {
        if (button == this.saveButton) {
            this.profileEntry.name = this.bindingField.getText();
            // A fresh BindActionData replaces any earlier on-press action; with an empty command
            // field it gets no chat list here.
            this.profileEntry.onDown = new BindActionData();

            if (this.commandField.getText().length() != 0) {
                String command = commandField.getText();
                // Adds a leading slash to bare text, so "home" is saved as "/home", while
                // "/spawn", "/" and "//" are kept as typed.
                if (!command.startsWith("/") && !command.equals("//") && !command.equals("/")) {
                    command = "/" + command;
                }
                this.profileEntry.onDown.chat = new ArrayList<>();
                this.profileEntry.onDown.chat.add(command);
            }

            // Only the on-press action survives a save; onUp, whileDown and whileUp are cleared,
            // so any such actions on an existing bind are discarded.
            this.profileEntry.onUp = null;
            this.profileEntry.whileDown = null;
            this.profileEntry.whileUp = null;

            this.goBack();
            BindManager.instance.rebuildBinds();
        } else if (button == this.cancelButton) {
            this.removeAndClose();
        }
    }

    @Override
    protected void handleKeyFallback(final char typedChar, final int keyCode) {
        // Escape drops a new bind but only leaves an existing one, unlike the cancel button.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            if (this.isNewBinding) {
                this.removeAndClose();
            } else {
                this.goBack();
            }
        }
    }

    @Override
    protected void setupComponents() {
        // Stacks a 200-wide column centred horizontally and raised 50 pixels: with height 240 the
        // rows land at y 20, 40, 70 and 90, and the two 100-wide buttons share y 120 side by side.
        final int yOffset = -50;
        this.bindingNameLabel.setPosition(this.width / 2 - 100, this.height / 2 - 50 + yOffset);
        this.bindingField.setPosition(this.width / 2 - 100, this.height / 2 - 30 + yOffset);
        this.commandLabel.setPosition(this.width / 2 - 100, this.height / 2 + yOffset);
        this.commandField.setPosition(this.width / 2 - 100, this.height / 2 + 20 + yOffset);
        this.saveButton.setPosition(this.width / 2 - 100, this.height / 2 + 50 + yOffset);
        this.cancelButton.setPosition(this.width / 2, this.height / 2 + 50 + yOffset);
        this.buttonList.setBounds(0, 0, this.width, this.height);
    }

    @Override
    protected void initializeOnce() {
        this.buttonList = new WidgetContainer();
        this.bindingNameLabel = new HoverTextButton(Translator.format("core.keybinding.binding_name"), false);
        this.bindingField = new TextBox(200, 20, new ChatCharFilter());
        this.bindingField.writeText(this.profileEntry.name);
        this.commandLabel = new HoverTextButton(Translator.format("core.keybinding.command"), false);
        this.commandField = new TextBox(200, 20, new ChatCharFilter());
        // Only the first chat entry is shown; an entry with no on-press action or an empty chat
        // list leaves the field blank.
        if (this.profileEntry.onDown != null && this.profileEntry.onDown.chat != null && this.profileEntry.onDown.chat.size() > 0) {
            this.commandField.writeText(this.profileEntry.onDown.chat.get(0));
        }
        this.commandField.setMaxLength(400);
        this.saveButton = new Button(100, 20, Translator.format("core.keybinding.save"), this);
        this.cancelButton = new Button(100, 20, this.isNewBinding ? Translator.format("core.keybinding.cancel") : Translator.format("core.keybinding.delete"), this);
        this.buttonList.addWidgets(this.bindingNameLabel, this.bindingField, this.saveButton, this.cancelButton, this.commandLabel, this.commandField);
        this.components.add(this.buttonList);
        focusedComponent = this.buttonList;
    }

    @Override
    protected void resetComponents() {
    }
}
