/**
 * Wraps a TextField sized from this component's bounds: layout sets the field's width and height
 * to each bound cast to int minus 2, so 100.5x20 gives 98x18. Clicks (CancelableIndex events) pass
 * the mouse position and index to the field even if already cancelled, while typed keys pass char
 * and key code only when the event is not cancelled. The event is cancelled when the field reports
 * that it handled it.
 */
public class TextFieldComponent extends ResizableComponent {

    protected TextField textBox;

    public TextFieldComponent(MutableVector2f bounds) {
        super(bounds);
        this.textBox =  new TextField(0, Client.getInstance().fontRenderer, 1, 1, 0, 16);
    }

    @Override
    public void layout() {
        textBox.setWidth((int) bounds.getX() - 2);
        textBox.setHeight((int) bounds.getY() - 2);
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        textBox.drawTextBox();
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        if (event instanceof CancelableIndex) {
            int x = (int) mouse.getX();
            int y = (int) mouse.getY();
            if (textBox.mouseClicked(x, y, ((CancelableIndex) event).index)) event.cancel();
        } else if (event instanceof CancelableKeyTyped) {
            if (event.cancelled) return;
            CancelableKeyTyped e = (CancelableKeyTyped) event;
            if (textBox.textboxKeyTyped(e.typedChar, e.keyCode)) event.cancel();
        }
    }

    @Override
    public void dispose() {

    }

    public void setText(String text) {
        textBox.setText(text);
    }

    public String getText() {
        return this.textBox.getText();
    }
}
