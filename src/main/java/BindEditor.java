public class BindEditor extends OverlayPanel {
    public BindGroup group;
    public KeyBindData selectedBind = null;
    /**
     * Both start true so the first layout fills the bind list and loads the detail field.
     */
    public boolean dirty = true;
    public boolean hasChanges = true;

    public boolean waitingForKey = false;

    public BindEditor() {
        addChildWithConstraint(
                RelativePosition.builder()
                        .type(RelativePositionType.BOTTOM_RIGHT)
                        .build(),
                new BindListPanel(this, new MutableVector2f(200, 120))
        );

        // Uses the fixed quick-binds profile and forces it enabled and locked each time an editor
        // is created.
        this.group = BindManager.instance.keybindManager.getOrCreateProfile("Быстрые бинды");
        this.group.enabled = true;
        this.group.userEditable = false;
    }

    @Override
    public void dispose() {
        super.dispose();
        // rebuildBinds itself calls reload, so closing saves twice.
        BindManager.instance.rebuildBinds();
        BindManager.instance.reload();
    }

    @Override
    public boolean isClosable() {
        return false;
    }

    public KeyBindData getSelectedBind() {
        return selectedBind;
    }
}
