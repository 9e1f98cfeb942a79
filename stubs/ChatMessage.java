/**
 * Stand-in for the client's chat text (the host program is not rebuilt).
 */
public class ChatMessage {
    private final String text;

    public ChatMessage(String text) {
        this.text = text;
    }

    public String getUnformattedText() {
        return text;
    }
}
