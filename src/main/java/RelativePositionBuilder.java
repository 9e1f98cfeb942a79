/**
 * A builder to assist building RelativePosition instances.
 *
 * @see RelativePosition
 */
public class RelativePositionBuilder {
    /**
     * Tracks whether setInner ran, so an explicit false is kept instead of being replaced by the
     * default true.
     */
    private boolean innerSet;
    private boolean inner;
    private RelativePositionType type;
    /**
     * Same role for offset: an explicit null pos is kept, and only an untouched one becomes
     * Vector2f.ZERO.
     */
    private boolean posSet;
    private Vector2f pos;



    RelativePositionBuilder() {}

    /**
     * @return {@code this}.
     */
    public RelativePositionBuilder setInner(final boolean inner) {
        this.inner = inner;
        this.innerSet = true;
        return this;
    }

    public RelativePositionBuilder type(final RelativePositionType type) {
        this.type = type;
        return this;
    }

    /**
     * @return {@code this}.
     */
    public RelativePositionBuilder offset(final Vector2f pos) {
        this.pos = pos;
        this.posSet = true;
        return this;
    }

    /**
     * Example: builder().type(CENTER).build() gives inner true and pos ZERO; type has no default
     * and is passed through even if never set.
     */
    public RelativePosition build() {
        boolean inner = this.inner;
        if (!this.innerSet) {
            inner = RelativePosition.defaultInner();
        }
        Vector2f pos = this.pos;
        if (!this.posSet) {
            pos = RelativePosition.defaultPos();
        }
        return new RelativePosition(inner, this.type, pos);
    }

    /**
     * Prints the raw fields, so unset values show false and null rather than the defaults build
     * would use.
     */
    public String toString() {
        return "RelativePosition.RelativePositionBuilder(inner$value=" + this.inner + ", type=" + this.type
                + ", pos$value=" + this.pos + ")";
    }
}
