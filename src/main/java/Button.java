/*
 * A clickable button drawn from a texture sheet, with its label tinted by enabled and hover state;
 * click handling comes from CallbackButton.
 */
import org.lwjgl.opengl.GL11;

public class Button extends CallbackButton {
    private static final acC BUTTON_TEXTURES = new acC("textures/gui/widgets.png");
    protected String label;

    public Button(int width, int height, String label, ActionListener actionListener) {
        super(width, height, actionListener);
        this.label = label;
    }

    public Button(String label, ActionListener actionListener) {
        this(200, 20, label, actionListener);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        mc.a().d(BUTTON_TEXTURES);
        GL11.glColor4f(1, 1, 1, 1);

        final boolean isHovered = isMouseOver(mouseX, mouseY);
        int u = 0;
        // The texture row is 46 plus 0 when disabled, 20 when enabled, and 40 when enabled and
        // hovered.
        int v = 46 + getHoverTextureOffset(isHovered);

        // At the 200x20 default size the texture is copied whole. Any other size is built from
        // four quarters, each taken from the matching corner of the 200x20 source. Example: width
        // 100 takes its right half from u 150.
        if (width == 200 && height == 20) {
            b(x, y, u, v, width, height);
        } else {
            b(x, y, u, v, width / 2, height / 2);
            b(x + width / 2, y, u + 200 - width / 2, v, width / 2, height / 2);
            b(x, y + height / 2, u, v + 20 - height / 2, width / 2, height / 2);
            b(x + width / 2, y + height / 2, u + 200 - width / 2, v + 20 - height / 2, width / 2, height / 2);
        }

        a(mc.a_8, label, x + width / 2, y + (height - 8) / 2, getTextColor(isHovered));
    }

    private int getHoverTextureOffset(boolean isHovered) {
        return enabled ? isHovered ? 40 : 20 : 0;
    }

    private int getTextColor(boolean isHovered) {
        return enabled ? (isHovered ? 0x00FFFFA0 : 0x00E0E0E0) : 0x005F5F60;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        super.onClick(mouseX, mouseY);
    }
}
