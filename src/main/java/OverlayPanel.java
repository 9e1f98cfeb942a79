/**
 * Base for screens shown in the menu's overlay area, each reporting whether it may be closed.
 */
public abstract class OverlayPanel extends ComponentGroup {
    public abstract boolean isClosable();
}
