/**
 * Stand-in for the client's GUI scale (the host program is not rebuilt): scale factor 2, so the
 * 854 x 480 display is a 427 x 240 GUI.
 */
public class ScaledResolution {
    private final Minecraft mc;

    public ScaledResolution(Minecraft mc) {
        this.mc = mc;
    }

    public int getScaleFactor() {
        return 2;
    }

    public int getScaledWidth() {
        return mc.displayWidth / getScaleFactor();
    }

    public int getScaledHeight() {
        return mc.displayHeight / getScaleFactor();
    }
}
