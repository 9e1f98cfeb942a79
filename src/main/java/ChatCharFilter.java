/**
 * A TextFilter that passes both the string check and the single-character check to abv.a.
 */
public class ChatCharFilter implements TextFilter {
	@Override
	public String filter(String string) {
		return abv.a(string);
	}

	@Override
	public boolean isAllowed(char c) {
		return abv.a(c);
	}
}
