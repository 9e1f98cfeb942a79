/**
 * Stand-in for the client's drawing base (the host program is not rebuilt): filled and gradient
 * rectangles, textured quads drawn as plain grey rectangles, and centred text.
 */
public class tJ {
    public float zLevel;

    public static void drawRect(int left, int top, int right, int bottom, int color) {
        GlStateManager.fill(left, top, right, bottom, color);
    }

    public static void a(int left, int top, int right, int bottom, int color) {
        drawRect(left, top, right, bottom, color);
    }

    /** Gradient from startColor at the top to endColor at the bottom. */
    public void a(int left, int top, int right, int bottom, int startColor, int endColor) {
        for (int y = Math.min(top, bottom); y < Math.max(top, bottom); y++) {
            float f = (y - top) / (float) (bottom - top);
            int color = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int from = startColor >>> shift & 0xFF, to = endColor >>> shift & 0xFF;
                color |= Math.round(from + (to - from) * f) << shift;
            }
            drawRect(left, y, right, y + 1, color);
        }
    }

    /**
     * A textured quad. The stand-in has no textures: it draws a grey rectangle with a shade picked
     * from the texture row v, so that states kept in separate rows, such as checked, differ.
     */
    public void b(int x, int y, int u, int v, int width, int height) {
        int grey = 0x40 + v * 7 % 0x90;
        drawRect(x, y, x + width, y + height, 0xFF000000 | grey * 0x010101);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
    }

    public void a(FontRenderer font, String text, int x, int y, int color) {
        drawCenteredString(font, text, x, y, color);
    }
}
