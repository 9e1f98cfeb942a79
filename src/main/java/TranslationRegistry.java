/*
 * Global list of translation providers asked in order. translate returns the first non-null
 * answer, or null if none has one, and hasTranslation checks whether any provider answers.
 */
import java.util.ArrayList;
import java.util.List;

public class TranslationRegistry {
    public static TranslationRegistry INSTANCE = new TranslationRegistry();

    public List<TranslationProvider> providers = new ArrayList<>();

    public boolean hasTranslation(String key) {
        return translate(key) != null;
    }

    public String translate(String key) {
        // An earlier provider wins when several can translate a key. hasTranslation followed by
        // translate asks the providers twice.
        for (TranslationProvider provider : providers) {
            String translation = provider.provide(key);
            if (translation != null) {
                return translation;
            }
        }
        return null;
    }
}
