import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A button whose frame and text are sized according to ResizeType. size is the padding between
 * frame and text on each side.
 */
public class ResizeButton extends ResizableComponent {

    final Vector2f size;
    final ZOffsetWrapper resizeHelper;
    final LayoutComponent resizer;
    final TextComponent textComponent;
    final ResizeType resizeType;
    final MutableVector2f innerSize = new MutableVector2f();
    final Consumer<Integer> onClick;
    final Supplier<String> textSupplier;
    final Supplier<Boolean> enabledSupplier;

    public ResizeButton(MutableVector2f bounds, MutableVector2f size, Supplier<String> textSupplier, Supplier<Boolean> enabledSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        super(bounds);
        this.size = size;
        this.resizeType = resizeType;
        // The background gets a copy of bounds; layout and setSize keep it in step.
        resizeHelper = new ZOffsetWrapper(0, 0, new EmptyComponent(bounds.toMutable()));
        this.onClick = onClick;
        this.textSupplier = textSupplier;
        this.enabledSupplier = enabledSupplier;
        textComponent = new TextComponent("", false, 0x7fffffff);
        switch (resizeType) {
            case SCALE_TEXT_TO_FIT:
                resizer = new ScaledWrapper(bounds, textComponent);
                // Bounds 100x20 with size 4x2 become 108x24, and the text is inset by 4,2.
                bounds.add2(size.scale(2));
                innerSize.set(size);
                break;
            case SCALE_BUTTON_WIDTH_TO_TEXT:
                // Falls through so that the text component is the resizer; the width is set later
                // in layout.
                bounds.addY(size.getY() * 2);
                innerSize.addY(size.getY());
            case SCALE_BUTTON_WIDTH_AND_HEIGHT_TO_TEXT:
                resizer = textComponent;
                break;
            case NO_SCALING:
                innerSize.add(size);
                // The text is centered within bounds.
                resizer = ComponentGroup.createWithChild(bounds, textComponent);
                break;
            default:
                throw new IllegalArgumentException("Unknown resize type");
        }
    }

    public ResizeButton(Supplier<String> textSupplier, Supplier<Boolean> enabledSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        this(new MutableVector2f(), new MutableVector2f(), textSupplier, enabledSupplier, resizeType, onClick);
    }

    @Override
    public void layout() {
        // Only wrapper resizers take bounds; a bare TextComponent measures itself.
        if (resizer instanceof ResizableComponent) {
            ((ResizableComponent) resizer).setSize(bounds);
        }
        resizeHelper.setSize(bounds);
        // The text is refreshed before measuring, so the width matches the supplier's current
        // string.
        textComponent.setText(textSupplier.get());
        textComponent.layout();
        resizer.layout();
        resizeHelper.layout();

        switch (resizeType) {
            case SCALE_TEXT_TO_FIT:
                break;
            case SCALE_BUTTON_WIDTH_TO_TEXT:
                // Text 50 wide with size.x 3 gives a width of 56.
                bounds.setX(resizer.bounds.getX() + size.getX() * 2);
                innerSize.setX(size.getX());
                break;
            case SCALE_BUTTON_WIDTH_AND_HEIGHT_TO_TEXT:
                bounds.setY(resizer.bounds.getY() + size.getY() * 2);
                innerSize.setY(size.getY());
                bounds.setX(resizer.bounds.getX() + size.getX() * 2);
                innerSize.setX(size.getX());
                break;
            case NO_SCALING:
                break;
            default:
                throw new IllegalArgumentException("Unknown resize type");
        }
    }

    @Override
    public void render(boolean inBounds, Vector2f mouse) {
        boolean canClick = inBounds;
        if (enabledSupplier.get()) canClick = !canClick;
        // Background and text always take opposite colors of the pair.
        resizeHelper.color = canClick ? 0x7fffffff : 0x80000000;
        textComponent.color = canClick ? 0x80000000 : 0x7fffffff;


        GlHelper.pushMatrix();
        resizeHelper.render(canClick, mouse);
        GlHelper.translate(innerSize.getX(), innerSize.getY(), Float.MIN_VALUE);
        resizer.render(canClick, mouse);
        GlHelper.popMatrix();
    }

    @Override
    public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
        // Any index event inside bounds calls onClick with that index.
        if (inBounds) {
            if (event instanceof CancelableIndex) {
                onClick.accept(((CancelableIndex) event).index);
            }
        }
    }

    public static ResizeButton create(MutableVector2f bounds, MutableVector2f size, Supplier<String> textSupplier, Supplier<Boolean> enabledSupplier, ResizeType resizeType, Consumer<Integer> onClick) {
        return new ResizeButton(bounds, size, textSupplier, enabledSupplier, resizeType, onClick);
    }

    @Override
    public void setSize(Vector2f size) {
        // The two width-to-text types use the bare text component as resizer, so they throw here.
        if (!(resizer instanceof ResizableComponent)) {
            throw new IllegalStateException("Button with size adopting height is not resizeable!");
        }
        ((ResizableComponent) resizer).setSize(size);
        resizeHelper.setSize(size);
    }

    @Override
    public void dispose() {

    }

}
