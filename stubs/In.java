/**
 * Stand-in for the client's vertex formats (the host program is not rebuilt); g is positions only.
 */
public class In {
    public static final In g = new In();
}
