/*
 * Lays out the bind editor side by side. On one side is a column with the detail panel on top and
 * the create button at the bottom. On the other is a scroll list holding one row per bind in the
 * editor's group.
 */
import java.util.stream.Collectors;

public class BindListPanel extends ComponentStack {
    ScrollPane scrollList;
    final BindEditor hub;

    public BindListPanel(BindEditor hub, MutableVector2f sizeDetail) {
        super(sizeDetail, RelativePositionType.RIGHT, 2);
        this.hub = hub;

        ComponentGroup panels = new ComponentGroup();

        panels.addChildWithAlignment(
                RelativePosition.builder()
                        .type(RelativePositionType.TOP)
                        .build(),
                new RelativeDimensions(1f, 1f),
                new BindDetailPanel(hub)
        );
        panels.addChildWithConstraint(
                RelativePosition.builder()
                        .type(RelativePositionType.BOTTOM)
                        .offset(new Vector2f(0, -5))
                        .build(),
                new CreateBindPanel(hub)
        );

        this.addChildAligned(.5f, Integer.MIN_VALUE, panels);

        scrollList = new ScrollPane(2, 1, 10);
        this.addChild(.5f, scrollList);
    }

    @Override
    public void layout() {
        super.layout();

        // Rows are rebuilt only when an edit has set hub.dirty, and only after the parent layout.
        // The flag is cleared first, so each change causes one rebuild.
        if (!hub.dirty) {
            return;
        }
        hub.dirty = false;

        // A new BindEntryRow is made for every bind, so rows keep no state across a rebuild.
        scrollList.setEntries(hub.group.keybinds.stream().map(
                bind -> new BindEntryRow(hub, bind)).collect(Collectors.toList()));
    }
}
