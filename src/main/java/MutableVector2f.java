/**
 * Adds in-place operations to Vector2f: each changes this object's x and y and, apart from setX
 * and setY, returns this so calls chain, as in v.setZero().addX(3).scaleX(2) giving x 6. atLeastX,
 * atLeastY and expandToInclude raise components to a floor with Math.max, so (3,
 * 8).expandToInclude((5, 2)) gives (5, 8). Since several Vector2f methods return their receiver
 * unchanged, for example subtract of a zero vector, mutating an instance can also change a value
 * another caller got back from such a call.
 */
public class MutableVector2f extends Vector2f {

    public MutableVector2f atLeastX(float minX) {
        this.x = Math.max(this.x, minX);
        return this;
    }

    public MutableVector2f atLeastY(float minY) {
        this.y = Math.max(this.y, minY);
        return this;
    }

    public MutableVector2f expandToInclude(final Vector2f other) {
        this.x = Math.max(this.x, other.x);
        this.y = Math.max(this.y, other.y);
        return this;
    }

    public MutableVector2f addX(final float addX) {
        this.x += addX;
        return this;
    }

    public MutableVector2f addY(final float addY) {
        this.y += addY;
        return this;
    }

    public MutableVector2f scaleX(final float scaleX) {
        this.x *= scaleX;
        return this;
    }

    public MutableVector2f scaleY(final float scaleY) {
        this.y *= scaleY;
        return this;
    }

    public MutableVector2f addInPlace(Vector2f other) {
        this.x += other.x;
        this.y += other.y;
        return this;
    }

    public MutableVector2f subtractInPlace(Vector2f other) {
        this.x -= other.x;
        this.y -= other.y;
        return this;
    }

    public MutableVector2f subtractComponents(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }

    public MutableVector2f setZero() {
        this.x = 0;
        this.y = 0;
        return this;
    }

    public MutableVector2f set(Vector2f other) {
        this.x = other.x;
        this.y = other.y;
        return this;
    }

    public MutableVector2f setComponents(final float x, final float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public void setX(final float x) {
        this.x = x;
    }

    public void setY(final float y) {
        this.y = y;
    }

    public MutableVector2f() {}

    public MutableVector2f(final float x, final float y) {
        super(x, y);
    }
}
