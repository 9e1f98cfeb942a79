/**
 * Builds a slider's label by passing the owner's integer value into the owner's format string, so
 * "Size: %d" with 7 gives "Size: 7".
 */
public class SliderTextFormatter implements SliderFormatter {

    final IntSliderButton owner;

    protected SliderTextFormatter(IntSliderButton owner) {
        this.owner = owner;
    }

    @Override
    public String formatValue(AbstractSlider slider) {
        return String.format(owner.format, owner.getIntValue());
    }
}
