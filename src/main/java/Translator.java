/**
 * Gives the text TranslationRegistry.INSTANCE has for a key, or the key itself where no provider
 * knows it. The text is formatted with the arguments only when there are any.
 */
public class Translator {
    public static String translate(String key, Object... args) {
        String text = TranslationRegistry.INSTANCE.translate(key);
        if (text == null) text = key;
        return args.length == 0 ? text : String.format(text, args);
    }

    public static String format(String key, Object... args) {
        return translate(key, args);
    }
}
