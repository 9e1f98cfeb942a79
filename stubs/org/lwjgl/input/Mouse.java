package org.lwjgl.input;

/**
 * Stand-in for LWJGL 2's mouse, whose real class needs a native window: the buttons held and the
 * current mouse event (button, wheel, x and y in display pixels from the bottom left), which the
 * stand-in client sets.
 */
public class Mouse {
    private static final boolean[] buttons = new boolean[3];
    private static int eventButton = -1, eventDWheel, eventX, eventY;
    private static boolean eventButtonState;

    /** Set by the stand-in client: a button of -1 is a move or a wheel turn. */
    public static void setEvent(int button, boolean state, int dWheel, int x, int y) {
        if (button >= 0) buttons[button] = state;
        eventButton = button;
        eventButtonState = state;
        eventDWheel = dWheel;
        eventX = x;
        eventY = y;
    }

    public static boolean isButtonDown(int button) {
        return buttons[button];
    }

    public static int getEventButton() {
        return eventButton;
    }

    public static boolean getEventButtonState() {
        return eventButtonState;
    }

    public static int getEventDWheel() {
        return eventDWheel;
    }

    public static int getEventX() {
        return eventX;
    }

    public static int getEventY() {
        return eventY;
    }
}
