import org.lwjgl.input.Keyboard;

/**
 * Stand-in for the client's one-line text field (the host program is not rebuilt). A click inside
 * focuses it, a click outside unfocuses it; while focused, typed characters the chat allows are
 * added at the end and Backspace deletes the last one.
 */
public class TextField extends tJ {
    private final FontRenderer font;
    private final int x, y;
    private int width, height;
    private String text = "";
    private boolean focused;

    public TextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        return focused;
    }

    public boolean textboxKeyTyped(char typedChar, int keyCode) {
        if (!focused) return false;
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) text = text.substring(0, text.length() - 1);
            return true;
        }
        if (!ChatAllowedCharacters.isAllowedCharacter(typedChar)) return false;
        text += typedChar;
        return true;
    }

    public void drawTextBox() {
        drawRect(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        drawRect(x, y, x + width, y + height, 0xFF000000);
        font.drawStringWithShadow(text + (focused ? "_" : ""), x + 4, y + (height - 8) / 2, 0xE0E0E0);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
