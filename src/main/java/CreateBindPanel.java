/*
 * Holds one button that adds a bind to the editor's group and selects it.
 */
import java.util.Collections;

public class CreateBindPanel extends ComponentStack {
    final BindEditor hub;
    public CreateBindPanel(BindEditor hub) {
        super(new MutableVector2f(80, 10), RelativePositionType.RIGHT, 2);
        this.hub = hub;

        this.addChild(null, new ResizeButton(
                new MutableVector2f(80, 10),
                new MutableVector2f(),
                () -> "Создать бинд",
                () -> false, ResizeType.NO_SCALING,
                index -> {
                    // The new bind gets the onDown chat line "/help". rebuildBinds gives it a
                    // KeyBinding and saves, dirty makes the list add its row, and hasChanges loads
                    // the bind into the detail field.
                    hub.selectedBind = hub.group.addBind("/hub");
                    hub.selectedBind.onDown = new BindActionData();
                    hub.selectedBind.onDown.chat = Collections.singletonList("/help");
                    BindManager.instance.rebuildBinds();

                    hub.hasChanges = true;
                    hub.dirty = true;
                }));
    }
}
