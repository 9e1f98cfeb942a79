/**
 * Keeps the slider position as a fraction from 0 to 1, clamped on construction and on each update.
 * Both checkHover, when the pointer is over the widget, and onClick map mouse x across the width
 * less a 4-pixel margin on each side and set dragging, which mouseReleased clears.
 */
public abstract class AbstractSlider extends Widget {
    protected SliderFormatter formatter;
    protected float value;
    protected boolean dragging;

    public AbstractSlider(int width, int height, float value, SliderFormatter formatter) {
        super(width, height);
        this.value = MathHelper.clamp(value, 0, 1);
        this.formatter = formatter;
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        if(isMouseOver(mouseX, mouseY)) {
            // Example: x=10, width=108, mouseX=64 gives (64-14)/100 = 0.5.
            value = (float)(mouseX - (x + 4))/(width - 8);
            value = MathHelper.clamp(value, 0, 1);

            dragging = true;
            return true;
        }

        return false;
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        value = (float)(mouseX - (x + 4))/(width - 8);
        value = MathHelper.clamp(value, 0, 1);
        dragging = true;
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY) {
        dragging = false;
    }

    public float getValue() {
        return value;
    }
}
