/*
 * Draws a one-line text label, optionally centred on its position, that switches to the hover
 * colour under the pointer. After the pointer has stayed over it for 500 ms, it exposes its list
 * of child widgets. render records when hovering starts and moves the children beside the pointer
 * at that moment, and getChildren reads that state, so WidgetContainer's order of render then
 * getChildren matters. checkHover always returns false, so a container never routes clicks to it.
 */
import java.util.ArrayList;
import java.util.List;

public class HoverTextButton extends Widget {
    private String text;
    private int textColor;
    private int hoverColor;
    private final List<Widget> children;
    private boolean hovered;
    private final boolean centered;
    private boolean shadow;
    private long hoverStartTime;

    public HoverTextButton(String text, int textColor, int hoverColor, boolean centered, Widget... widgets) {
        // Height 11 fits one line of text, which render draws 2 pixels below y.
        super(textWidth(text), 11);
        this.centered = centered;
        this.text = text;
        this.textColor = textColor;
        this.hoverColor = hoverColor;
        this.shadow = true;
        this.children = new ArrayList<>();
        for(Widget widget : widgets) children.add(widget);
    }

    public HoverTextButton(String text, int textColor, int hoverColor, Widget... widgets) {
        this(text, textColor, hoverColor, true, widgets);
    }

    public HoverTextButton(String text, Widget... widgets) {
        this(text, 0xFFFFFF, 0xFFFFFF, true, widgets);
    }

    public HoverTextButton(String text, boolean centered, Widget... widgets) {
        this(text, 0xFFFFFF, 0xFFFFFF, centered, widgets);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setHoverColor(int hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Moving x back to the centre before resizing, then off by the new half-width, keeps a
        // centred label centred: width 40 at x=80 (centre 100) changed to width 60 gives x=70.
        if(centered) this.x += width / 2;
        this.text = text;
        this.width = textWidth(text);
        if(centered) this.x -= width / 2;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        boolean hovering = isMouseOver(mouseX, mouseY);
        if(hovering && !hovered) {
            hoverStartTime = System.currentTimeMillis();
            // Children are placed once per hover start, 3 pixels right of the pointer and flush
            // with the label's bottom edge.
            for(Widget widget : children)
                widget.setPosition(mouseX + 3, this.y + this.height);
        }
        hovered = hovering;
        if(shadow) mc.fontRenderer.drawStringWithShadow(text, x, y + 2, hovered ? hoverColor : textColor);
        else mc.fontRenderer.drawString(text, x, y + 2, hovered ? hoverColor : textColor);
    }

    @Override
    public List<Widget> getChildren() {
        return hovered && System.currentTimeMillis() - hoverStartTime >= 500 ? children : super.getChildren();
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) { return false; }

    private static int textWidth(String text) {
        return Minecraft.getInstance().fontRenderer.getStringWidth(text);
    }

    @Override
    public void setPosition(int x, int y) {
        // When centred, the given x is the text's midpoint, so the left edge sits half the width
        // to its left.
        this.x = centered ? x - this.width / 2 : x;
        this.y = y;
    }
}
