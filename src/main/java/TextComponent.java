/**
 * Single line of text: layout sets bounds to the font renderer's width for the string and to its
 * font height, and render draws the text at the origin in color, with or without a shadow. setText
 * changes only the text, so bounds catch up on the next layout. Input and dispose do nothing.
 */
public class TextComponent extends LayoutComponent {
    private String text;
    public final boolean shadow;
    public int color;

    public TextComponent(String text, boolean shadow, int color) {
        super(new MutableVector2f());
        this.text = text;
        this.shadow = shadow;
        this.color = color;
    }

    @Override
    public void layout() {
        this.bounds.setComponents(Client.getInstance().fontRenderer.getStringWidth(text), Client.getInstance().fontRenderer.fontHeight);
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        if (shadow) Client.getInstance().fontRenderer.drawStringWithShadow(text, 0f, 0f, color); else Client.getInstance().fontRenderer.drawString(text, 0, 0, color);
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {

    }

    @Override
    public void dispose() {

    }

    public void setText(String text) {
        this.text = text;
    }
}
