import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game client (the host program is not rebuilt): one client object holding the
 * font, the open screen, the player, the chat and the settings. The GUI is 427 x 240 at scale 2.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final FontRenderer fontRenderer = new FontRenderer();
    public BaseScreen currentScreen;
    public Entity pointedEntity;
    public Rn thePlayer = new Rn("Player");
    public IngameGui ingameGui = new IngameGui();
    /** The game settings. */
    public KeyBinder defaultChatText = new KeyBinder(this);
    public int displayWidth = 854, displayHeight = 480, height = 480;

    public static Minecraft getMinecraft() {
        return INSTANCE;
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** The viewed entity: the player. */
    public Entity a() {
        return thePlayer;
    }

    public ScaledResolution getScaledResolution() {
        return new ScaledResolution(this);
    }

    public void displayGuiScreen(BaseScreen screen) {
        BaseScreen old = currentScreen;
        if (old != null) old.onClose();
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution sr = getScaledResolution();
            screen.mc = this;
            screen.width = sr.getScaledWidth();
            screen.height = sr.getScaledHeight();
            screen.onOpen();
        }
    }

    /** Stand-in for the in-game chat: keeps each line that reached it. */
    public static class IngameGui {
        public final List<String> lines = new ArrayList<>();

        public void addMessage(MessageType type, ChatMessage message) {
            lines.add("system: " + message.getUnformattedText());
        }
    }
}
