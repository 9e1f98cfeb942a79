/*
 * Draws a fixed list of text lines on a filled background rectangle, sized to the widest line plus
 * 2 pixels of padding each side and 12 pixels per line. It sits at z-level 1 and never reports
 * hover, so it only displays. By default the background is opaque black and the text colour is
 * white.
 */
import java.util.List;

public class MultiLineLabel extends Widget {
    protected int backgroundColor;
    protected int textColor;

    private final List<String> lines;

    public MultiLineLabel(List<String> lines) {
        super(maxLineWidth(lines) + 4, lines.size() * 12);
        this.lines = lines;
        zLevel = 1;
        backgroundColor = 0xFF000000;
        textColor = 0x00FFFFFF;
    }

    public MultiLineLabel(List<String> lines, int backgroundColor, int textColor) {
        super(maxLineWidth(lines) + 4, lines.size() * 12);
        this.lines = lines;
        zLevel = 1;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        drawRect(x, y, x + width, y + height, backgroundColor);

        // Lines are 11 pixels apart starting 2 pixels down; three lines give height 36, with the
        // last line starting at y+24.
        int lineY = y + 2;
        for(String line : lines) {
            mc.fontRenderer.drawStringWithShadow(line, x + 2, lineY, textColor);
            lineY += 11;
        }
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return false;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * An empty list yields 0, which gives a label 4 pixels wide and 0 tall.
     */
    public static int maxLineWidth(List<String> list) {
        Minecraft minecraft = Minecraft.getInstance();

        int maxWidth = 0;

        for(String line : list) {
            int stringWidth = minecraft.fontRenderer.getStringWidth(line);
            if(stringWidth > maxWidth) maxWidth = stringWidth;
        }

        return maxWidth;
    }
}
