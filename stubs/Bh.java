/**
 * Stand-in for the client's vertex buffer (the host program is not rebuilt): keeps the box around
 * the vertices since begin.
 */
public class Bh {
    double minX, minY, maxX, maxY;
    private boolean empty;

    public void a(int mode, In format) {
        empty = true;
    }

    public Bh a(double x, double y, double z) {
        minX = empty ? x : Math.min(minX, x);
        minY = empty ? y : Math.min(minY, y);
        maxX = empty ? x : Math.max(maxX, x);
        maxY = empty ? y : Math.max(maxY, y);
        empty = false;
        return this;
    }
}
