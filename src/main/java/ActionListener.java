/**
 * Callback that a CallbackButton calls with itself when clicked.
 */
public interface ActionListener {
    void actionPerformed(CallbackButton button);
}
