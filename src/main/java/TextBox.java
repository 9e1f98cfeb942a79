/**
 * A concrete text field with a one-pixel frame, 200 by 20 by default. drawBackground passes two
 * rectangles to the inherited drawing call: the widget area grown by one pixel on each side with
 * backgroundColor, then the widget's own area with borderColor. Text starts 4 pixels in, 8 pixels
 * of width are reserved for padding, and the text sits (height - 8) / 2 down.
 */
public class TextBox extends AbstractTextField {
    private int backgroundColor;
    private int borderColor;

    public TextBox(int width, int height, TextFilter filter) {
        super(width, height, filter);
        backgroundColor = 0xFFA0A0A0;
        borderColor = 0xFF000000;
    }

    public TextBox(TextFilter filter) {
        this(200, 20, filter);
    }

    public TextBox(int width, int height, int borderColor, int backgroundColor, TextFilter filter) {
        super(width, height, filter);
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    protected int getTextX() {
        return x + 4;
    }

    @Override
    protected int getTextY() {
        return y + (height - 8) / 2;
    }

    @Override
    public int getInnerWidth() {
        return width - 8;
    }

    @Override
    protected void drawBackground() {
        a(x - 1, y - 1, x + width + 1, y + height + 1, backgroundColor);
        a(x, y, x + width, y + height, borderColor);
    }
}
