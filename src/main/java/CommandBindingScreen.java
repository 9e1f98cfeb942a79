/*
 * Edits the chat commands of one BindActionData as a single text field of commands without the
 * slash, separated by '|'. initializeOnce builds the label, field and save button once, and
 * setupComponents places them around the screen centre. Save parses the field back into the
 * settings and returns to the parent screen, while Escape returns without writing anything.
 */
import java.util.Arrays;
import java.util.stream.Collectors;

import org.lwjgl.input.Keyboard;

public class CommandBindingScreen extends ComponentScreen implements ActionListener {
    private final BindActionData settings;

    private WidgetContainer container;
    private HoverTextButton commandsLabel;
    private AbstractTextField commandsField;
    private CallbackButton saveButton;

    public CommandBindingScreen(BaseScreen parent, BindActionData settings) {
        super(parent);
        this.settings = settings;
    }

    @Override
    protected void setupComponents() {
        commandsLabel.setPosition(width / 2 - 100, height / 2 - 50);
        commandsField.setPosition(width / 2 - 100, height / 2 - 30);
        saveButton.setPosition(width / 2 - 50, height / 2 + 55);
        container.setBounds(0, 0, width, height);
    }

    @Override
    protected void initializeOnce() {
        container = new WidgetContainer();

        commandsLabel = new HoverTextButton(Translator.translate("core.keybinding.commands"), false);
        commandsField = new TextBox(200, 20, new ChatCharFilter());
        commandsField.setMaxLength(400);
        // Only entries starting with '/' are shown, with the slash removed: ["/home", "hi",
        // "/spawn"] becomes "home|spawn".
        if(settings.chat != null && settings.chat.size() != 0)
            commandsField.writeText(settings.chat.stream().filter(s -> s.startsWith("/")).map(s -> s.substring(1)).collect(Collectors.joining("|")));
        saveButton = new Button(100, 20, Translator.translate("core.keybinding.save"), this);

        container.addWidgets(
                commandsLabel, commandsField, saveButton);

        components.add(container);
        focusedComponent = container;
    }

    @Override
    protected void resetComponents() {}

    @Override
    public void actionPerformed(CallbackButton button) {
        // Example: " home | |spawn" splits into three pieces; the blank one is dropped and the
        // rest become ["/home", "/spawn"].
        settings.chat = Arrays.stream(commandsField.getText().split("\\|")).filter(s -> !s.trim().equals("")).map(s -> "/" + s.trim()).collect(Collectors.toList());
        // An empty result is stored as null, which the null check in initializeOnce also accepts.
        if(settings.chat.size() == 0)
            settings.chat = null;
        goBack();
    }

    @Override
    protected void handleKeyFallback(char typedChar, int keyCode) {
        if(keyCode == Keyboard.KEY_ESCAPE)
            goBack();
    }
}
