import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The start the client calls once its settings exist: registers the translations from
 * lang/ru_ru.lang, then creates the BindManager, which loads binds.json.
 */
public class BindsBootstrap {
    public static void start() {
        Properties lang = new Properties();
        try (InputStream in = BindsBootstrap.class.getResourceAsStream("/lang/ru_ru.lang")) {
            lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        TranslationRegistry.INSTANCE.providers.add(lang::getProperty);

        new BindManager(Minecraft.getMinecraft().defaultChatText);
    }
}
