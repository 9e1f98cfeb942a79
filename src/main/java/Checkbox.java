/*
 * A ToggleButton drawn as a 10-pixel box with its text beside it; the box image is chosen by
 * toggled state.
 */
import org.lwjgl.opengl.GL11;

public class Checkbox extends ToggleButton {
    private static final acC CHECKBOX_TEXTURE = new acC("guilib:textures/gui/checkbox.png");
    public static final int BOX_SIZE = 10;

    public Checkbox(String text) {
        // Width is the box, a 2-pixel gap and the text width, so isMouseOver covers the text as
        // well as the box.
        super(BOX_SIZE + 2 + sE.a().a_8.getStringWidth(text), BOX_SIZE, text);
    }

    public Checkbox(String text, boolean initialState) {
        this(text);
        toggled = initialState;
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        sE.a().a_7.a((acJ) acJ.a.a(new acC("gui.button.press")), 1.0F, 1.0F);
        super.onClick(mouseX, mouseY);
    }

    @Override
    public void render(int mouseX, int mouseY) {
        mc.a().d(CHECKBOX_TEXTURE);
        GL11.glColor4f(1, 1, 1, 1);
        // The unchecked image sits at v 0 and the checked one at v 10 in the texture.
        b(x, y, 0, toggled ? BOX_SIZE : 0, BOX_SIZE, BOX_SIZE);
        mc.a_8.drawStringWithShadow(text, x + BOX_SIZE + 1, y + 1, isMouseOver(mouseX, mouseY) ? 0x00FFFFA0 : 0x00FFFFFF);
    }
}
