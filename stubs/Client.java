import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the client's main class (the host program is not rebuilt): its run directory,
 * logger and font.
 */
public class Client {
    public static File runDirectory = new File(".");
    public static final Logger logger = LoggerFactory.getLogger("Client");
    private static final Client INSTANCE = new Client();

    public final FontRenderer fontRenderer = Minecraft.getMinecraft().fontRenderer;

    public static Client getInstance() {
        return INSTANCE;
    }
}
