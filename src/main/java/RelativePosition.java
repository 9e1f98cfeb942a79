import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@AllArgsConstructor
public class RelativePosition {

    /**
     * If true, use the positions *within* the containing.
     */
    private boolean inner;
    private RelativePositionType type;

    private Vector2f pos;


    /**
     * Outer mode uses the opposite movement, so self sits beyond the point. Example: TOP_LEFT,
     * self (20,10): inner (0,0), outer (-20,-10); then pos is added.
     */
    public MutableVector2f resolve(Vector2f containingDims, Vector2f selfDims) {
        if (this.inner) {
            return this.type.resolvePosition(containingDims, selfDims).addInPlace(this.pos);
        } else {
            return this.type.resolveOppositePosition(containingDims, selfDims).addInPlace(this.pos);
        }
    }

    /**
     * These are the builder's values when setInner or offset was never called.
     */
    static boolean defaultInner() {
        return true;
    }

    static Vector2f defaultPos() {
        return Vector2f.ZERO;
    }

    public static RelativePositionBuilder builder() {
        return new RelativePositionBuilder();
    }
}
