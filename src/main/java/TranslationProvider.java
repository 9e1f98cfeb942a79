/**
 * Providers are asked in registry order; returning null passes the key on to the next one.
 */
public interface TranslationProvider {
    /**
     * Gives back the translated value.
     *
     * @param translationKey The key to translate
     * @return null if there's no translation for this key.
     */
    String provide(String translationKey);
}
