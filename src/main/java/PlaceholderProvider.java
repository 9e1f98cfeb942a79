import java.util.Map;

/**
 * Updates placeholder values in the given variable map.
 */
public interface PlaceholderProvider {
    /**
     * Gets a shared map; a provider removes its own keys when it has no value.
     */
    void putPlaceholders(final Map<String, String> variables);
}
