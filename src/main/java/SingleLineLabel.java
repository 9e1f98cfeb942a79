/**
 * Draws one line of text centred in a filled rectangle 12 pixels tall and 4 pixels wider than the
 * text, at z-level 1; it never reports hover. By default the background is opaque black and the
 * text white, and the constructor or setters can change both. Vertical centring assumes 8-pixel
 * glyphs, which puts the text 2 pixels below the top.
 */
public class SingleLineLabel extends Widget {
    protected int backgroundColor;
    protected int textColor;

    private final String text;

    public SingleLineLabel(String text) {
        super(Minecraft.getInstance().fontRenderer.getStringWidth(text) + 4, 12);
        zLevel = 1;
        this.text = text;
        backgroundColor = 0xFF000000;
        textColor = 0x00FFFFFF;
    }

    public SingleLineLabel(String text, int backgroundColor, int textColor) {
        super(Minecraft.getInstance().fontRenderer.getStringWidth(text) + 4, 12);
        zLevel = 1;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        drawRect(x, y, x + width, y + height, backgroundColor);
        drawCenteredString(mc.fontRenderer, text, x + width / 2, y + (height - 8) / 2, textColor);
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return false;
    }
}
