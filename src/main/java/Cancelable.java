/**
 * Holds a cancelled flag that cancel() sets and nothing here clears.
 */
public class Cancelable {
    public boolean cancelled = false;

    public void cancel() {
        this.cancelled = true;
    }
}
