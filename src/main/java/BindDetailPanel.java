/*
 * Shows and edits the bind selected in the shared BindEditor. It holds a text field for the chat
 * command, a button that arms key capture and a delete button. All state lives on the editor
 * object (selectedBind, waitingForKey, hasChanges, dirty), so this panel, the list rows and the
 * create panel see the same values. Each layout pass copies the field into the bind's name and
 * into its single onDown chat line. While capture is armed, handleInput takes the next typed key.
 */
import java.util.Collections;

import org.lwjgl.input.Keyboard;

public class BindDetailPanel extends ComponentStack {
    TextFieldComponent nameField;

    public static final String SELECT_PROMPT = "Выбери бинд";
    final BindEditor hub;

    public BindDetailPanel(BindEditor hub) {
        super(new MutableVector2f(130, 60), RelativePositionType.BOTTOM, 2);
        this.hub = hub;

        this.addChild(null, ComponentGroup.createWithChild(
                new MutableVector2f(0, 20),
                new TextComponent("Команда", true, Integer.MAX_VALUE)));

        this.addChild(null, nameField = new TextFieldComponent(
                new MutableVector2f(0, 20)));

        this.addChild(null, new ResizeButton(
                new MutableVector2f(0, 20),
                new MutableVector2f(),
                () -> {
                    if (hub.waitingForKey) {
                        return "Назначь клавишу";
                    }

                    if (hub.getSelectedBind() == null) {
                        return "IDK";
                    }

                    return "Клавиша: " + KeyBinder.getKeyName(hub.getSelectedBind().key.getKeyCode());
                },
                () -> hub.waitingForKey, ResizeType.NO_SCALING,
                index -> {
                    // Toggles capture. handleInput then assigns the next typed key, and pressing
                    // the button again disarms capture without changing the key.
                    hub.waitingForKey = !hub.waitingForKey;
                }));

        ComponentStack buttonRow = new ComponentStack(
                new MutableVector2f(0, 10),
                RelativePositionType.RIGHT, 2);

        buttonRow.addChild(1f, new ResizeButton(
                () -> "Удалить (Del)",
                () -> false, ResizeType.NO_SCALING,
                index -> {
                    // After removal, reload saves and the selection is cleared. dirty makes the
                    // list panel rebuild its rows, and hasChanges makes the next layout re-read
                    // the field.
                    hub.group.removeBind(hub.selectedBind);
                    BindManager.instance.reload();
                    hub.selectedBind = null;
                    hub.dirty = true;
                    hub.hasChanges = true;
                }));

        this.addChild(null, buttonRow);
    }

    @Override
    public void layout() {
        if (hub.selectedBind != null) {
            // hasChanges marks a fresh selection. The field is loaded from the bind once and the
            // flag is cleared, so later passes keep what the user types.
            if (hub.hasChanges) {
                nameField.setText(hub.selectedBind.name);
                hub.hasChanges = false;
            }
            // Forces a leading slash, so typed "home" becomes "/home" before it is stored as the
            // command.
            if (!nameField.getText().startsWith("/")) {
                nameField.setText("/" + nameField.getText());
            }
            hub.selectedBind.name = nameField.getText();
            // The onDown action becomes exactly this one chat line, which BindManager.runActions
            // sends when the key goes down.
            hub.selectedBind.onDown.chat = Collections.singletonList(hub.selectedBind.name);
        }

        super.layout();
    }

    @Override
    public void render(boolean hovered, Vector2f mouse) {
        if (hub.selectedBind == null) {
            // Centers the prompt using bounds.getX() as the width: a width of 130 and a text width
            // of 60 give x = 35.
            float x = (this.bounds.getX() - Minecraft.getMinecraft().fontRenderer.getStringWidth(SELECT_PROMPT)) / 2f;
            Minecraft.getMinecraft().fontRenderer.drawString(SELECT_PROMPT, x, 15, Integer.MAX_VALUE, false);
        } else {
            super.render(hovered, mouse);
        }
    }

    @Override
    public void handleInput(boolean hovered, Vector2f mouse, Cancelable event) {
        // With nothing selected, no input reaches the children, so the hidden field and buttons
        // cannot act on a null bind.
        if (hub.selectedBind == null) {
            return;
        }
        // While waiting, the first typed key ends capture. Backspace clears the binding; any other
        // code is assigned as is.
        if (hub.waitingForKey) {
            if (event instanceof CancelableKeyTyped) {
                CancelableKeyTyped keyEvent = (CancelableKeyTyped) event;

                hub.waitingForKey = false;
                // Backspace means "no key" rather than binding Backspace itself.
                if (keyEvent.keyCode == Keyboard.KEY_BACK) {
                    hub.selectedBind.key.setKeyCode(Keyboard.KEY_NONE);
                } else {
                    hub.selectedBind.key.setKeyCode(keyEvent.keyCode);
                }
                // rebuildBinds copies the new code from bind.key into the fresh KeyBinding and
                // saves. The event is then cancelled before it is passed on to the children.
                BindManager.instance.rebuildBinds();
                event.cancel();
            }
        }
        super.handleInput(hovered, mouse, event);
    }
}
