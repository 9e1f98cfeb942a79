/*
 * A clickable button drawn as a background plus a text child, with the text inset by innerSize.
 * The constructor picks the resizer that holds the text and adds padding to bounds according to
 * the ResizeType. layout refreshes the text from its supplier, lays out text, resizer and
 * background, and for text-driven types resizes the button to the text plus padding on both sides.
 * render swaps the two colours when hovered or active, and a click inside reports its index to
 * onClick.
 */
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A button whose frame and text are sized according to ResizeType, with padding between frame and
 * text on each side.
 */
public class ResizeButton extends ResizableComponent {

    final Vector2f padding;
    final ZOffsetWrapper background;
    final LayoutComponent resizer;
    final TextComponent textComponent;
    final ResizeType resizeType;
    /**
     * Offset of the text from the button's top-left corner, applied in render.
     */
    final MutableVector2f innerSize = new MutableVector2f();
    final Consumer<Integer> onClick;
    final Supplier<String> textSupplier;
    final Supplier<Boolean> activeSupplier;

    public ResizeButton(MutableVector2f bounds, MutableVector2f padding, Supplier<String> textSupplier, Supplier<Boolean> activeSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        super(bounds);
        this.padding = padding;
        this.resizeType = resizeType;
        // The background is sized again from bounds in every layout, so its starting size only
        // matters before the first layout.
        background = new ZOffsetWrapper(0, 0, new EmptyComponent(bounds.toMutable()));
        this.onClick = onClick;
        this.textSupplier = textSupplier;
        this.activeSupplier = activeSupplier;
        textComponent = new TextComponent("", false, 0x7fffffff);
        switch (resizeType) {
            case SCALE_TEXT_TO_FIT:
                resizer = new ScaledWrapper(bounds, textComponent);
                // Bounds 100x20 with padding 4x2 become 108x24, and the text is inset by 4,2.
                bounds.addInPlace(padding.scale(2));
                innerSize.set(padding);
                break;
            case SCALE_BUTTON_WIDTH_TO_TEXT:
                // No break here: this case adds vertical padding, then falls into the next case to
                // use the text itself as the resizer.
                bounds.addY(padding.getY() * 2);
                innerSize.addY(padding.getY());
            case SCALE_BUTTON_WIDTH_AND_HEIGHT_TO_TEXT:
                resizer = textComponent;
                break;
            case NO_SCALING:
                innerSize.add(padding);
                // The group keeps this button's bounds object as its own, so sizing the resizer
                // also sizes the button.
                resizer = ComponentGroup.createWithChild(bounds, textComponent);
                break;
            default:
                throw new IllegalArgumentException("Unknown resize type");
        }
    }

    public ResizeButton(Supplier<String> textSupplier, Supplier<Boolean> activeSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        this(new MutableVector2f(), new MutableVector2f(), textSupplier, activeSupplier, resizeType, onClick);
    }

    @Override
    public void layout() {
        if (resizer instanceof ResizableComponent) {
            ((ResizableComponent) resizer).setSize(bounds);
        }
        background.setSize(bounds);
        // The text is refreshed and laid out before the resizer, so the resizer works from the new
        // text size.
        textComponent.setText(textSupplier.get());
        textComponent.layout();
        resizer.layout();
        background.layout();

        switch (resizeType) {
            case SCALE_TEXT_TO_FIT:
                break;
            case SCALE_BUTTON_WIDTH_TO_TEXT:
                // Text 50 wide with padding.x 3 gives a width of 56.
                bounds.setX(resizer.bounds.getX() + padding.getX() * 2);
                innerSize.setX(padding.getX());
                break;
            case SCALE_BUTTON_WIDTH_AND_HEIGHT_TO_TEXT:
                // Text 9 high with padding.y 2 gives a height of 13, and the text stays inset by
                // the padding.
                bounds.setY(resizer.bounds.getY() + padding.getY() * 2);
                innerSize.setY(padding.getY());
                bounds.setX(resizer.bounds.getX() + padding.getX() * 2);
                innerSize.setX(padding.getX());
                break;
            case NO_SCALING:
                break;
            default:
                throw new IllegalArgumentException("Unknown resize type");
        }
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        boolean highlighted = inBounds;
        // Being active inverts the hover highlight, so an active button looks highlighted when it
        // is not hovered.
        if (activeSupplier.get()) highlighted = !highlighted;
        background.color = highlighted ? 0x7fffffff : 0x80000000;
        textComponent.color = highlighted ? 0x80000000 : 0x7fffffff;


        GlHelper.pushMatrix();
        background.render(highlighted, mouse);
        // Moves the text by the smallest positive float on z, off the background's plane.
        GlHelper.translate(innerSize.getX(), innerSize.getY(), Float.MIN_VALUE);
        resizer.render(highlighted, mouse);
        GlHelper.popMatrix();
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        if (inBounds) {
            // Only CancelableIndex events trigger a click, and the event is not cancelled here.
            if (event instanceof CancelableIndex) {
                onClick.accept(((CancelableIndex) event).index);
            }
        }
    }

    public static ResizeButton create(MutableVector2f bounds, MutableVector2f padding, Supplier<String> textSupplier, Supplier<Boolean> activeSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        return new ResizeButton(bounds, padding, textSupplier, activeSupplier, resizeType, onClick);
    }

    @Override
    public void setSize(Vector2f size) {
        // For text-driven types the resizer is the plain TextComponent, so setting a size from
        // outside throws.
        if (!(resizer instanceof ResizableComponent)) {
            throw new IllegalStateException("Button with size adopting height is not resizeable!");
        }
        ((ResizableComponent) resizer).setSize(size);
        background.setSize(size);
    }

    @Override
    public void dispose() {

    }

}
