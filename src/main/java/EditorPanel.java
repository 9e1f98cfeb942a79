/**
 * Lays out the menu frame: toggle buttons along the bottom, with MenuState.primaryEntries on the
 * left and MenuState.entries on the right, and the active overlay filling the space above. Each
 * button reads its label and highlight from its ToggleEntry through method references and calls
 * onPress on click, so labels such as the Control-dependent one in BindsMenuEntry update without a
 * rebuild. Buttons are made only in the constructor, so entries added to MenuState afterwards get
 * no button. Every layout pass copies MenuState.instance.activeScreen into both the delegating
 * holder and the key editor wrapper, or clears both when it is null, so opening or closing a
 * screen only needs that field set. getLeftWidth and getRightWidth report the widths of the two
 * button columns.
 */
public class EditorPanel extends ComponentGroup {
    public static final float PADDING = 2, MARGIN = 8;

    ComponentColumn bottomLeftButton = new ComponentColumn(
            RelativePositionType.RIGHT, PADDING, false, true);
    ComponentColumn bottomRightButton = new ComponentColumn(
            RelativePositionType.RIGHT, PADDING, true, false);

    DelegatingWidget bindHolder = new DelegatingWidget();
    RelativeWrapper keyEditor;

    public EditorPanel(MutableVector2f bounds) {
        super(bounds);

        this.addChildWithConstraint(
                RelativePosition.builder()
                        .type(RelativePositionType.BOTTOM_RIGHT)
                        .offset(new Vector2f(-PADDING, -PADDING))
                        .build(),
                bottomRightButton);

        this.addChildWithConstraint(RelativePosition.builder()
                        .type(RelativePositionType.BOTTOM_LEFT)
                        .offset(new Vector2f(PADDING, -PADDING))
                        .build(),
                bottomLeftButton
        );

        for (ToggleEntry e : MenuState.instance.primaryEntries) {
            bottomLeftButton.addChild(ResizeButton.create(
                    new MutableVector2f(0, 8),
                    new MutableVector2f(2, 2),
                    e::getName,
                    e::isActive,
                    ResizeType.SCALE_BUTTON_WIDTH_TO_TEXT,
                    index -> e.onPress()));
        }

        for (ToggleEntry e : MenuState.instance.entries) {
            bottomRightButton.addChild(ResizeButton.create(
                    new MutableVector2f(0, 8),
                    new MutableVector2f(2, 2),
                    e::getName,
                    e::isActive,
                    ResizeType.SCALE_BUTTON_WIDTH_TO_TEXT,
                    index -> e.onPress()));
        }

        keyEditor = new RelativeWrapper(new MutableVector2f(),
                new Vector2f(2, 2),
                new Vector2f(PADDING, 16),
                new EmptyComponent(new MutableVector2f()),
                bindHolder
        );

        this.addChildWithAlignment(RelativePosition.builder()
                        .type(RelativePositionType.TOP)
                        .offset(Vector2f.ZERO)
                        .build(),
                new RelativeDimensions(1f, 1f),
                keyEditor);
    }

    @Override
    public void layout() {
        if (MenuState.instance.activeScreen == null) {
            bindHolder.child = null;
            keyEditor.setContent(null);
        } else {
            bindHolder.child = MenuState.instance.activeScreen;
            keyEditor.setContent(MenuState.instance.activeScreen);
        }

        super.layout();
    }

    public float getLeftWidth() {
        return bottomLeftButton.bounds.getX();
    }

    public float getRightWidth() {
        return bottomRightButton.bounds.getX();
    }
}
