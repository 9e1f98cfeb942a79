/*
 * Two-component float vector whose operations return new objects, except for shortcuts that hand
 * back the shared ZERO or the receiver itself. Because MutableVector2f subclasses it, a returned
 * receiver may still be mutable and shared, so results of subtract, add and abs need not be fresh
 * copies; the ToMutable methods always allocate a new MutableVector2f.
 */
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class Vector2f {
    public static final Vector2f ZERO = new Vector2f(0.0F, 0.0F);
    protected float x;
    protected float y;

    public boolean isZero() {
        // A vector counts as zero by identity with ZERO or by value, and -0.0 equals 0.0 here too.
        return this == ZERO || this.x == 0.0F && this.y == 0.0F;
    }

    public Vector2f subtract(final Vector2f other) {
        if (other.isZero()) {
            return this;
        }
        if (other == this) {
            return ZERO;
        }
        return new Vector2f(this.x - other.x, this.y - other.y);
    }

    public Vector2f add(final Vector2f other) {
        if (other.isZero()) {
            return this;
        }
        return new Vector2f(this.x + other.x, this.y + other.y);
    }

    public Vector2f multiply(final Vector2f other) {
        // A zero factor returns ZERO directly, so an infinite component times it gives 0 rather
        // than NaN.
        if (other.isZero()) {
            return ZERO;
        }
        return new Vector2f(this.x * other.x, this.y * other.y);
    }

    public Vector2f max(final Vector2f other) {
        return new Vector2f(Math.max(this.x, other.x), Math.max(this.y, other.y));
    }

    public Vector2f scale(final float scalar) {
        if (scalar == 0.0F) {
            return ZERO;
        }
        return new Vector2f(this.x * scalar, this.y * scalar);
    }

    public Vector2f divide(final Vector2f other) {
        // Only the dividend is checked: ZERO divided by anything is ZERO, but (1, 0) divided by
        // (0, 2) gives (Infinity, 0).
        if (this.isZero()) {
            return ZERO;
        }
        return new Vector2f(this.x / other.x, this.y / other.y);
    }

    public Vector2f divideByScalar(final float scalar) {
        if (this.isZero()) {
            return ZERO;
        }
        return new Vector2f(this.x / scalar, this.y / scalar);
    }

    public Vector2f negate() {
        if (this.isZero()) {
            return ZERO;
        }
        return new Vector2f(-this.x, -this.y);
    }

    public Vector2f abs() {
        if (this.x >= 0.0F && this.y >= 0.0F) {
            return this;
        }
        return new Vector2f(Math.abs(this.x), Math.abs(this.y));
    }

    public MutableVector2f multiplyToMutable(final Vector2f other) {
        return new MutableVector2f(this.x * other.x, this.y * other.y);
    }

    public MutableVector2f divideToMutable(final float scalar) {
        return new MutableVector2f(this.x / scalar, this.y / scalar);
    }

    public MutableVector2f negateToMutable() {
        return new MutableVector2f(-this.x, -this.y);
    }

    public MutableVector2f toMutable() {
        return new MutableVector2f(this.x, this.y);
    }

    public boolean isWithin(Vector2f min, Vector2f max) {
        // Inclusive on both ends: with min (0, 0) and max (10, 10), the point (10, 10) is within.
        return this.x >= min.x && this.y >= min.y && this.x <= max.x && this.y <= max.y;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public Vector2f() {}

    public Vector2f(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}
