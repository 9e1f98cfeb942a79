/**
 * Screen shown over another ComponentScreen, which is also its parent; it draws that screen as its
 * background with pointer -1,-1 and passes its own size to it on layout.
 */
public abstract class ScreenWrapper extends ComponentScreen {
    protected ComponentScreen screen;

    public ScreenWrapper(ComponentScreen screen) {
        super(screen);
        this.screen = screen;
    }

    @Override
    public void drawBackgroundLayer() {
        screen.drawScreen(-1, -1, 0f);
    }

    @Override
    protected void setupComponents() {
        screen.width = width;
        screen.height = height;
        screen.setupComponents();
    }

    @Override
    protected void resetComponents() {}
}
