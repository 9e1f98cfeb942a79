/*
 * Nine anchor points of a box, each a fraction of the container's size in posMultiplier, plus a
 * paddingOffset stored as given. innerMovement is the negated multiplier, so resolvePosition
 * places an element inside the container at that anchor, while resolveOppositePosition uses the
 * opposite anchor's movement to place it just outside. opposite and rotateClockwise are fixed
 * lookups over all nine constants.
 */
import lombok.ToString;

@ToString
public enum RelativePositionType {
    TOP_LEFT(Vector2f.ZERO, new Vector2f(-1.0F, -1.0F)),
    TOP(new Vector2f(0.5F, 0.0F), new Vector2f(0, -1.0F)),
    TOP_RIGHT(new Vector2f(1.0F, 0.0F), new Vector2f(1.0F, -1.0F)),
    RIGHT(new Vector2f(1.0F, 0.5F), new Vector2f(1.0F, 0.0F)),
    BOTTOM_RIGHT(new Vector2f(1.0F, 1.0F), new Vector2f(1.0F, 1.0F)),
    BOTTOM(new Vector2f(0.5F, 1.0F), new Vector2f(0.0F, 1.0F)),
    BOTTOM_LEFT(new Vector2f(0, 1.0F), new Vector2f(-1.0F, 1.0F)),
    LEFT(new Vector2f(0, 0.5F), new Vector2f(-1.0F, 0)),
    CENTER(new Vector2f(0.5F, 0.5F), Vector2f.ZERO);

    public final Vector2f posMultiplier;
    public final Vector2f innerMovement;
    public final Vector2f paddingOffset;

    RelativePositionType(Vector2f posMultiplier, Vector2f paddingOffset) {
        this.posMultiplier = posMultiplier;
        // For TOP_LEFT the multiplier is ZERO, so negate returns ZERO and resolvePosition adds
        // nothing.
        this.innerMovement = posMultiplier.negate();
        this.paddingOffset = paddingOffset;
    }

    public Vector2f getOppositeInnerMovement() {
        return this.opposite().innerMovement;
    }

    public RelativePositionType rotateClockwise() {
        switch (this) {
            case BOTTOM:
                return LEFT;
            case BOTTOM_LEFT:
                return TOP_LEFT;
            case BOTTOM_RIGHT:
                return BOTTOM_LEFT;
            case CENTER:
                return CENTER;
            case LEFT:
                return TOP;
            case RIGHT:
                return BOTTOM;
            case TOP:
                return RIGHT;
            case TOP_LEFT:
                return TOP_RIGHT;
            case TOP_RIGHT:
                return BOTTOM_RIGHT;
            // Every constant has its own case, so no value here reaches default.
            default:
                throw new IllegalAccessError("Unknown RelativePositionType");
        }
    }

    public RelativePositionType opposite() {
        switch (this) {
            case BOTTOM:
                return TOP;
            case BOTTOM_LEFT:
                return TOP_RIGHT;
            case BOTTOM_RIGHT:
                return TOP_LEFT;
            case CENTER:
                return CENTER;
            case LEFT:
                return RIGHT;
            case RIGHT:
                return LEFT;
            case TOP:
                return BOTTOM;
            case TOP_LEFT:
                return BOTTOM_RIGHT;
            case TOP_RIGHT:
                return BOTTOM_LEFT;
            default:
                throw new IllegalAccessError("Unknown RelativePositionType");
        }
    }

    public MutableVector2f toPosition(final Vector2f containingDims) {
        return containingDims.multiplyToMutable(this.posMultiplier);
    }

    public MutableVector2f resolvePosition(final Vector2f containingDims, Vector2f selfDims) {
        // Example for BOTTOM_RIGHT with container (200, 100) and self (20, 10): (200, 100) plus
        // (-20, -10) gives (180, 90), flush with the bottom-right corner inside.
        return toPosition(containingDims).addInPlace(selfDims.multiply(this.innerMovement));
    }

    public MutableVector2f resolveOppositePosition(final Vector2f containingDims, Vector2f selfDims) {
        // For TOP the opposite is BOTTOM, with movement (-0.5, -1): container (200, 100) and self
        // (20, 10) give (100, 0) plus (-10, -10), so (90, -10), just above the top edge.
        return toPosition(containingDims).addInPlace(selfDims.multiply(this.getOppositeInnerMovement()));
    }
}
