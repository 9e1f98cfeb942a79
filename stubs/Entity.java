/**
 * Stand-in for the client's entity (the host program is not rebuilt): d, e, f are x, y, z and a()
 * is the name.
 */
public class Entity {
    public double d, e, f;
    private final String name;

    public Entity(String name) {
        this.name = name;
    }

    public ChatMessage a() {
        return new ChatMessage(name);
    }
}
