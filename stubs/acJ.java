/**
 * Stand-in for the client's sound events (the host program is not rebuilt): a looks one up by name.
 */
public class acJ {
    public static final acJ a = new acJ(null);

    public final acC name;

    private acJ(acC name) {
        this.name = name;
    }

    public acJ a(acC name) {
        return new acJ(name);
    }
}
