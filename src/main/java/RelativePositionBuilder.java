/**
 * A builder to assist building RelativePosition instances.
 *
 * @see RelativePosition
 */
public class RelativePositionBuilder {
    private boolean innerSet;
    private boolean inner;
    private RelativePositionType type;
    private boolean posSet;
    private @lombok.Generated
    Vector2f pos;



    @lombok.Generated
    RelativePositionBuilder() {}

    /**
     * @return {@code this}.
     */
    @lombok.Generated
    public RelativePositionBuilder setInner(final boolean inner) {
        this.inner = inner;
        this.innerSet = true;
        return this;
    }

    @lombok.Generated
    public RelativePositionBuilder type(final RelativePositionType type) {
        this.type = type;
        return this;
    }

    /**
     * @return {@code this}.
     */
    @lombok.Generated
    public RelativePositionBuilder offset(final Vector2f pos) {
        this.pos = pos;
        this.posSet = true;
        return this;
    }

    @lombok.Generated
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

    @lombok.Generated
    public String toString() {
        return "RelativePosition.RelativePositionBuilder(inner$value=" + this.inner + ", type=" + this.type
                + ", pos$value=" + this.pos + ")";
    }
}
