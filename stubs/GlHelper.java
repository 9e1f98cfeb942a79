/**
 * Stand-in for the client's matrix helper (the host program is not rebuilt); hands on to
 * GlStateManager.
 */
public class GlHelper {
    public static void pushMatrix() {
        GlStateManager.pushMatrix();
    }

    public static void popMatrix() {
        GlStateManager.popMatrix();
    }

    public static void translate(float x, float y, float z) {
        GlStateManager.translate(x, y, z);
    }
}
