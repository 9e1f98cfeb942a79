/**
 * Button holding an on/off state that each click flips; it counts as hovered whenever the pointer
 * is over it, so a WidgetContainer routes clicks to it. Subclasses draw it from the stored text
 * and state.
 */
public abstract class ToggleButton extends Widget {
    protected String text;
    protected boolean toggled;

    public ToggleButton(int width, int height, String text) {
        super(width, height);
        this.text = text;
    }

    public ToggleButton(int width, int height, String text, boolean toggled) {
        this(width, height, text);
        this.toggled = toggled;
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        toggled = !toggled;
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    public boolean isToggled() { return toggled; }

    public void setToggled(boolean toggled) { this.toggled = toggled; }
}
