/**
 * Stand-in for the client's chat message types (the host program is not rebuilt).
 */
public enum MessageType {
    SYSTEM
}
