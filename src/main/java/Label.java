/*
 * A text widget with normal, hover and active colours. It exposes a list of child widgets only
 * while hovered, and places them below itself at the mouse x when the hover begins. A centred
 * label treats its x position as the middle of the text and keeps that middle fixed when the text
 * changes width. activate and deactivate switch the highlight background and the active colour.
 */
import java.util.ArrayList;
import java.util.List;

public class Label extends ActivatableWidget implements Shiftable {
    private String text;
    private int textColor;
    private int hoverColor;
    private int activeColor;
    /**
     * Returned from getChildren only while the label is hovered.
     */
    private final List<Widget> children;
    /**
     * Hover state from the previous render, used to detect the moment a hover starts.
     */
    private boolean hovered;
    private final boolean centered;
    private boolean active;
    private Object data;

    public Label(String text, int textColor, int hoverColor, int activeColor, Widget... children) {
        this(text, textColor, hoverColor, activeColor, true, children);
    }

    public Label(String text, Widget... children) {
        this(text, 0x00FFFFFF, 0x00FFFFA0, 0x0022AAFF, true, children);
    }

    public Label(String text, int textColor, int hoverColor, int activeColor, boolean centered, Widget... children) {
        super(measureWidth(text), 11);
        this.centered = centered;
        this.text = text;
        this.textColor = textColor;
        this.hoverColor = hoverColor;
        this.activeColor = activeColor;
        this.children = new ArrayList<>();

        for (Widget widget : children) {
            this.children.add(widget);
        }
    }

    public Label(String text, boolean centered, Widget... children) {
        this(text, 0x00FFFFFF, 0x00FFFFA0, 0x0022AAFF, centered, children);
    }

    public Label(int x, int y, String text, Widget... children) {
        this(text, 0x00FFFFFF, 0x00FFFFA0, 0x0022AAFF, true, children);
        setPosition(x, y);
    }

    public void setColors(int textColor, int hoverColor, int activeColor) {
        this.textColor = textColor;
        this.hoverColor = hoverColor;
        this.activeColor = activeColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setHoverColor(int color) {
        hoverColor = color;
    }

    public void setActiveColor(int color) {
        this.activeColor = color;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        if (centered) {
            // For a centred label, x is first moved back to the middle of the old width and then
            // shifted left by half the new width, so the middle stays put. Example: x 90 with
            // width 20 and a new width of 40 gives 100, then 80.
            this.x += this.width / 2;
        }

        this.text = text;
        this.width = measureWidth(text);

        if (centered) {
            this.x -= this.width / 2;
        }
    }

    public void setData(Object object) {
        data = object;
    }

    public Object getData() {
        return data;
    }

    @Override
    public void render(int mouseX, int mouseY) {
        boolean hovering = isMouseOver(mouseX, mouseY);

        // Children are placed once, when the hover begins: 3 pixels right of the mouse and just
        // below the label. They then stay put while the mouse moves.
        if (hovering && !hovered) {
            for (Widget w : children) {
                w.setPosition(mouseX + 3, y + height);
            }
        }

        hovered = hovering;

        if (active) {
            a(x, y, x + width, y + height, 0x99999999);
        }

        // The active colour outranks the hover colour, which outranks the normal one.
        mc.a_8.drawStringWithShadow(text, x, y + 2, active ? activeColor : hovered ? hoverColor : textColor);
    }

    @Override
    public List<Widget> getChildren() {
        return hovered ? children : super.getChildren();
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    private static int measureWidth(String text) {
        return sE.a().a_8.getStringWidth(text);
    }

    @Override
    public void setPosition(int x, int y) {
        // A centred label takes the given x as its middle.
        this.x = centered ? x - this.width / 2 : x;
        this.y = y;
    }

    @Override
    public void shift(int distance) {
        this.y += distance;
    }

    @Override
    public void activate() {
        active = true;
    }

    @Override
    public void deactivate() {
        active = false;
    }
}
