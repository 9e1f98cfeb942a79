import lombok.ToString;

/**
 * Each axis is a fraction of the containing size; a field stays null if never given.
 */
@ToString
public class RelativeDimensions {

    /**
     * Width as proportion of containing width.
     */
    public Float proportionX;

    /**
     * Height as proportion of containing height.
     */
    public Float proportionY;


    public RelativeDimensions() {}

    public RelativeDimensions(Float proportionX, Float proportionY) {
        this.proportionX = proportionX;
        this.proportionY = proportionY;
    }
}
