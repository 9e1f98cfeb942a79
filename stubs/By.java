/**
 * Stand-in for the client's matrix helper under its short name (the host program is not rebuilt):
 * C() pushes, D() pops and c translates, handed on to GlStateManager.
 */
public class By {
    public static void C() {
        GlStateManager.pushMatrix();
    }

    public static void D() {
        GlStateManager.popMatrix();
    }

    public static void c(float x, float y, float z) {
        GlStateManager.translate(x, y, z);
    }
}
