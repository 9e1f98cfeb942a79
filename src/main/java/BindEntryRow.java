/*
 * One row of the bind list, showing a bind's command on the left and its key name on the right. A
 * primary click selects or deselects that bind in the shared editor. Each layout derives the name
 * from the first onDown chat line and clips it to the room the key label leaves.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BindEntryRow extends ComponentGroup {
    KeyBindData bind;
    TextComponent nameLabel = new TextComponent("", true, Integer.MAX_VALUE);
    TextComponent keyLabel = new TextComponent("", true, 0xFFFF00);

    public static final float PADDING = 2;
    final BindEditor hub;

    public BindEntryRow(BindEditor hub, KeyBindData bind) {
        super();
        this.hub = hub;
        this.bind = bind;

        if (bind.onDown == null) {
            bind.onDown = new BindActionData();
        }
        // A chat list that is not exactly one line is replaced by an empty list, which layout
        // later fills with "/help".
        if (bind.onDown.chat == null || bind.onDown.chat.size() != 1) {
            bind.onDown.chat = new ArrayList<>(1);
        }
        bind.userEditable = false;

        this.addChildWithConstraint(
                RelativePosition.builder()
                        .type(RelativePositionType.LEFT)
                        .offset(new Vector2f(PADDING, 0))
                        .build(),
                nameLabel
        );

        this.addChildWithConstraint(
                RelativePosition.builder()
                        .type(RelativePositionType.RIGHT)
                        .offset(new Vector2f(-PADDING, 0))
                        .build(),
                keyLabel
        );
    }

    @Override
    public void render(boolean hovered, Vector2f mouse) {
        // For the selected row the hover flag is flipped, so it draws highlighted while not
        // hovered and dark while hovered. The flipped flag is passed to the children too.
        if (hub.selectedBind == this.bind) {
            hovered = !hovered;
        }
        drawRect(0, 0, (int) bounds.getX(), (int) bounds.getY(), hovered ? Integer.MAX_VALUE : Integer.MIN_VALUE);
        super.render(hovered, mouse);
    }

    @Override
    public void layout() {
        if (bind.onDown == null) {
            bind.onDown = new BindActionData();
        }
        if (bind.onDown.chat == null || bind.onDown.chat.size() != 1) {
            bind.onDown.chat = Collections.singletonList("/help");
        }
        // The name follows the chat line here, the reverse of what the detail panel writes.
        bind.name = bind.onDown.chat.get(0);

        keyLabel.setText(KeyBinder.getKeyName(bind.key.getKeyCode()));
        keyLabel.layout();

        float dotWidth = Minecraft.getMinecraft().fontRenderer.getStringWidth("...");
        // Room for the name is the row width minus both paddings, the key label and the ellipsis:
        // 100 - 4 - 20 - 9 = 67.
        float availableNameWidth = this.bounds.getX() - PADDING * 2 - keyLabel.bounds.getX() - dotWidth;
        List<String> clampedName = Minecraft.getMinecraft().fontRenderer.listFormattedStringToWidth(
                bind.name, (int) availableNameWidth);
        // A single wrapped line means the whole name fits. Otherwise only the first wrapped line
        // is shown, with "..." appended.
        if (clampedName.size() == 1) {
            nameLabel.setText(bind.name);
        } else {
            nameLabel.setText(clampedName.get(0) + "...");
        }
        nameLabel.layout();

        super.layout();
    }

    @Override
    public void handleInput(boolean hovered, Vector2f mouse, Cancelable event) {
        if (event instanceof CancelableIndex) {
            // Index 0 is treated as the primary button. Clicking the already selected row clears
            // the selection.
            if (hovered && ((CancelableIndex) event).index == 0) {
                if (hub.selectedBind == this.bind) {
                    hub.selectedBind = null;
                } else {
                    hub.selectedBind = this.bind;
                }
                // hasChanges makes the detail panel reload its field from the newly selected bind.
                hub.hasChanges = true;
                event.cancel();
            }
        }

        super.handleInput(hovered, mouse, event);
    }
}
