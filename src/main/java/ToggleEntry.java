/**
 * Source for a menu button: its label, its press action, and whether it shows as active.
 */
public interface ToggleEntry {
    String getName();

    void onPress();

    boolean isActive();
}
