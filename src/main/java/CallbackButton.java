/**
 * Clickable widget that passes each click to an optional ActionListener. It reports hover only
 * while enabled, so a disabled button is skipped by a container's click routing; its label
 * accessors return an empty label and ignore setLabel unless a subclass overrides them.
 */
public abstract class CallbackButton extends Widget {
    protected ActionListener listener;

    public CallbackButton(int width, int height, ActionListener listener) {
        super(width, height);
        this.listener = listener;
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return enabled && isMouseOver(mouseX, mouseY);
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        if(listener != null) listener.actionPerformed(this);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() { return ""; }

    public void setLabel(String label) {

    }
}
