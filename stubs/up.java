/**
 * Stand-in for the client's list entry (the host program is not rebuilt): a(4) updates its
 * position, a(9) draws it, a(6) takes a click and a_3 a release.
 */
public interface up {
    void a(int slotIndex, int x, int y, float partialTicks);

    void a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected, float partialTicks);

    boolean a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

    void a_3(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
}
