/**
 * Cancelable key event carrying the typed character and its integer key code.
 */
public class CancelableKeyTyped extends Cancelable {
    public char typedChar;
    public int keyCode;

    public CancelableKeyTyped(char typedChar, int keyCode) {
        this.typedChar = typedChar;
        this.keyCode = keyCode;
    }
}
