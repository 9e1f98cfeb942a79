/**
 * Stand-in for the client's math helper under its short name (the host program is not rebuilt).
 */
public class adh {
    public static int a(int value, int min, int max) {
        return MathHelper.clamp(value, min, max);
    }

    public static float a(float value, float min, float max) {
        return MathHelper.clamp(value, min, max);
    }
}
