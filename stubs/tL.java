/**
 * Stand-in for the client's button (the host program is not rebuilt): x in c, y in d.
 */
public class tL extends tJ {
    public int c, d;
    private final int width, height;
    private final String text;

    public tL(int id, int x, int y, int width, int height, String text) {
        this.c = x;
        this.d = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public int a() {
        return width;
    }

    public void a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        boolean hovered = a(mc, mouseX, mouseY);
        drawRect(c, d, c + width, d + height, hovered ? 0xFF7080B0 : 0xFF606060);
        drawCenteredString(mc.fontRenderer, text, c + width / 2, d + (height - 8) / 2, hovered ? 0xFFFFA0 : 0xE0E0E0);
    }

    /** True when the point is on the button. */
    public boolean a(Minecraft mc, int mouseX, int mouseY) {
        return mouseX >= c && mouseY >= d && mouseX < c + width && mouseY < d + height;
    }
}
