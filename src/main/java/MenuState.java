/*
 * Holds the global menu state: the open overlay and the toggle entries for the two button rows,
 * with the binds entry added on construction.
 */
import java.util.ArrayList;
import java.util.List;

public class MenuState {
    public MenuState() {
        entries.add(new BindsMenuEntry());
    }

    public static MenuState instance = new MenuState();

    public OverlayPanel activeScreen = null;

    public List<ToggleEntry> primaryEntries = new ArrayList<>();
    public List<ToggleEntry> entries = new ArrayList<>();
}
