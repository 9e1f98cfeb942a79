/**
 * Stand-in for the client's resource location (the host program is not rebuilt).
 */
public class acC {
    public final String path;

    public acC(String path) {
        this.path = path;
    }
}
