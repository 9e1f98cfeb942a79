/**
 * A cancelable event with a mutable value that handlers may read or replace.
 */
public class CancelableValue<T> extends Cancelable {
    public T value;

    public CancelableValue(T value) {
        this.value = value;
    }
}
