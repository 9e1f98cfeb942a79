/**
 * Choices for how a ResizeButton relates its own size to its text's size.
 */
public enum ResizeType {
    SCALE_TEXT_TO_FIT, SCALE_BUTTON_WIDTH_AND_HEIGHT_TO_TEXT, SCALE_BUTTON_WIDTH_TO_TEXT, NO_SCALING
}
