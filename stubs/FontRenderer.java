import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the client's font (the host program is not rebuilt): every character is 6 px wide
 * and a line is 9 px high.
 */
public class FontRenderer {
    public final int fontHeight = 9;
    public final int a = 9;

    public int getStringWidth(String text) {
        return text == null ? 0 : text.length() * 6;
    }

    public int drawString(String text, int x, int y, int color) {
        return drawString(text, (float) x, (float) y, color, false);
    }

    /** Returns where the text ends. */
    public int drawString(String text, float x, float y, int color, boolean shadow) {
        GlStateManager.text(text, x, y, color);
        return (int) x + getStringWidth(text);
    }

    public int drawStringWithShadow(String text, float x, float y, int color) {
        return drawString(text, x, y, color, true);
    }

    public String a(String text, int width) {
        return trimStringToWidth(text, width, false);
    }

    /** The longest start, or with reverse the longest end, of text that fits in width. */
    public String trimStringToWidth(String text, int width, boolean reverse) {
        int length = Math.min(text.length(), Math.max(0, width / 6));
        return reverse ? text.substring(text.length() - length) : text.substring(0, length);
    }

    /** Wraps at spaces; a word wider than width stays whole on its own line. */
    public List<String> listFormattedStringToWidth(String text, int width) {
        List<String> lines = new ArrayList<>();
        String line = null;
        for (String word : text.split(" ", -1)) {
            if (line == null) {
                line = word;
            } else if (getStringWidth(line + " " + word) <= width) {
                line = line + " " + word;
            } else {
                lines.add(line);
                line = word;
            }
        }
        lines.add(line);
        return lines;
    }
}
