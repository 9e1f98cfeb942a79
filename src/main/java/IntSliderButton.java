/**
 * Clickable integer slider.
 *
 */
public class IntSliderButton extends Slider {

    protected final int min, max;
    protected final String format;

    protected boolean hovered;

    /**
     * Creates an integer slider.
     *
     * @param width  width
     * @param height height
     * @param text   text format (%d or %s)
     * @param value  init value
     * @param minVal min value
     * @param maxVal max value
     */
    public IntSliderButton(int width, int height, String text, int value, int minVal, int maxVal) {
        // The slider stores only a 0-1 fraction. The integer range lives in min and max.
        super(width, height, normalize(value, minVal, maxVal), null);

        // The formatter reads format and getIntValue when asked, so assigning the fields after it
        // is enough.
        this.formatter = new SliderTextFormatter(this);
        this.format = text;

        this.min = minVal;
        this.max = maxVal;
    }

    /**
     * Creates an integer slider.
     *
     * @param text   text format (%d or %s)
     * @param value  init value
     * @param minVal min value
     * @param maxVal max value
     */
    public IntSliderButton(String text, int value, int minVal, int maxVal) {
        this(150, 20, text, value, minVal, maxVal);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        this.hovered = this.isMouseOver(mouseX, mouseY);

        super.render(mouseX, mouseY);
    }

    @Override
    public boolean onScroll(int dScroll) {
        // Only the sign of the scroll is used, so each event moves one step. The result is clamped
        // to min..max.
        if (this.hovered && !dragging) { // no scrolling while dragging
            value = normalize(this.getIntValue() + (int) Math.signum(dScroll), min, max);
            return true;
        }
        return false;
    }

    /**
     * Converts an integer to a 0-1 number.
     *
     * @param value  the value to normalize
     * @param minVal min value
     * @param maxVal max value, inclusive
     */
    public static float normalize(int value, int minVal, int maxVal) {
        // Clamps first: in 0..10, 15 gives 1.0 and 5 gives 0.5. With minVal equal to maxVal this
        // is 0f/0 and gives NaN.
        return (float) (MathHelper.clamp(value, minVal, maxVal) - minVal) / (maxVal - minVal);
    }

    /**
     * Sets the knob position according to this value.
     *
     * @param val the value
     */
    public void setValue(int val) {
        value = MathHelper.clamp(normalize(val, min, max), 0f, 1f);
    }

    /**
     * Get the current integer value.
     *
     * @return the value
     */
    public int getIntValue() {
        // Rounds to nearest: 0.34 in 0..10 is 3.4, returned as 3.
        return Math.round(value * (max - min) + min);
    }

}
