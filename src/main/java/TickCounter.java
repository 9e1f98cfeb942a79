/**
 * Holds a single global int counter in a static field.
 */
public class TickCounter {
    public static int count;
}
