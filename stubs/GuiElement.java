/**
 * Stand-in for the client's drawing base under its long name (the host program is not rebuilt).
 */
public class GuiElement extends tJ {
}
