/**
 * Builds the display text for an AbstractSlider's current state.
 */
public interface SliderFormatter {
    String formatValue(AbstractSlider slider);
}
