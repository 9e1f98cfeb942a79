/**
 * Stand-in for the client's math helper (the host program is not rebuilt).
 */
public class MathHelper {
    public static int clamp(int value, int min, int max) {
        return value < min ? min : value > max ? max : value;
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : value > max ? max : value;
    }
}
