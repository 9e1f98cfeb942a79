/**
 * Stand-in for the client's player entity (the host program is not rebuilt): a chat line it sends
 * reaches the stand-in chat.
 */
public class Rn extends Entity {
    public Rn(String name) {
        super(name);
    }

    public void sendChatMessage(String text) {
        Minecraft.getMinecraft().ingameGui.lines.add("chat: " + text);
    }
}
