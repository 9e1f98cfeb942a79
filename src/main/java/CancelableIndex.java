/**
 * Cancelable event that also carries a public, mutable int index.
 */
public class CancelableIndex extends Cancelable {
    public int index;

    public CancelableIndex(int index) {
        this.index = index;
    }
}
