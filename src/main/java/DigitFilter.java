/**
 * A TextFilter that keeps only the characters Character.isDigit accepts, so pasted text is
 * stripped to its digits and typed non-digits are rejected.
 */
public class DigitFilter implements TextFilter {
    @Override
    public String filter(String string) {
        StringBuilder builder = new StringBuilder();

        for (char c : string.toCharArray()) {
            if (isAllowed(c)) {
                builder.append(c);
            }
        }

        return builder.toString();
    }

    @Override
    public boolean isAllowed(char c) {
        return Character.isDigit(c);
    }
}
