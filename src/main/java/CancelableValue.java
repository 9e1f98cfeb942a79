/**
 * A cancelable event with a mutable integer value that handlers may read or replace.
 */
public class CancelableValue extends Cancelable {
    public int value;

    public CancelableValue(int value) {
        this.value = value;
    }
}
