import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for the client's GL state (the host program is not rebuilt). It keeps the matrix as a 2D
 * translation and scale, and draws into one in-memory image of the GUI: rectangles and text in their
 * colour, each where the matrix puts it. Every text drawn is listed with where it landed.
 */
public class GlStateManager {
    public static BufferedImage frame;
    public static final List<Text> texts = new ArrayList<>();

    private static final Deque<float[]> stack = new ArrayDeque<>();
    /** Translation x, y and scale x, y. */
    private static float[] matrix;

    static {
        clear();
    }

    public static class Text {
        public final String text;
        public final int x, y;

        Text(String text, int x, int y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return x + "," + y + " " + text;
        }
    }

    /** Starts a new frame. */
    public static void clear() {
        frame = new BufferedImage(427, 240, BufferedImage.TYPE_INT_RGB);
        texts.clear();
        stack.clear();
        matrix = new float[]{0, 0, 1, 1};
        // The game world behind the GUI, as a plain colour.
        fill(0, 0, 427, 240, 0xFF507050);
    }

    public static void pushMatrix() {
        stack.push(matrix.clone());
    }

    public static void popMatrix() {
        matrix = stack.pop();
    }

    public static void translate(float x, float y, float z) {
        matrix[0] += matrix[2] * x;
        matrix[1] += matrix[3] * y;
    }

    public static void scale(float x, float y, float z) {
        matrix[2] *= x;
        matrix[3] *= y;
    }

    static void fill(float left, float top, float right, float bottom, int color) {
        int x1 = Math.round(matrix[0] + matrix[2] * Math.min(left, right));
        int y1 = Math.round(matrix[1] + matrix[3] * Math.min(top, bottom));
        int x2 = Math.round(matrix[0] + matrix[2] * Math.max(left, right));
        int y2 = Math.round(matrix[1] + matrix[3] * Math.max(top, bottom));
        Graphics2D g = frame.createGraphics();
        g.setColor(new Color(color, true));
        g.fillRect(x1, y1, x2 - x1, y2 - y1);
        g.dispose();
    }

    static void text(String text, float x, float y, int color) {
        int tx = Math.round(matrix[0] + matrix[2] * x);
        int ty = Math.round(matrix[1] + matrix[3] * y);
        texts.add(new Text(text, tx, ty));
        // Like the client's font, a colour with no alpha is drawn opaque.
        if ((color & 0xFC000000) == 0) color |= 0xFF000000;
        Graphics2D g = frame.createGraphics();
        g.setColor(new Color(color, true));
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 9));
        g.drawString(text, tx, ty + 8);
        g.dispose();
    }
}
