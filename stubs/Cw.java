/**
 * Stand-in for the client's tessellator (the host program is not rebuilt): draw fills the box
 * around the buffered quad, the way a selection is shown.
 */
public class Cw {
    private final Bh buffer = new Bh();

    public Bh a() {
        return buffer;
    }

    public void draw() {
        GlStateManager.fill((float) buffer.minX, (float) buffer.minY, (float) buffer.maxX, (float) buffer.maxY, 0x800000FF);
    }
}
