/**
 * A Widget with an on/off state; subclasses define what activate and deactivate switch, such as
 * focus or highlighting.
 */
public abstract class ActivatableWidget extends Widget {
    public ActivatableWidget(int width, int height) {
        super(width, height);
    }

    public ActivatableWidget(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public abstract void activate();

    public abstract void deactivate();
}
