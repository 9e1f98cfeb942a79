/**
 * Filters whole strings for insertion and judges single typed characters.
 */
public interface TextFilter {
    String filter(String text);

    boolean isAllowed(char c);
}
