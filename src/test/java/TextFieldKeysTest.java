/*
 * Feeds raw key events to a TextBox with a chat filter and checks the editing rules: a length
 * limit, the clipboard shortcuts sent as control characters, and cursor moves that select text
 * while Shift is down.
 */
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class TextFieldKeysTest {
    private final TextBox field = new TextBox(200, 20, new ChatCharFilter());

    private void type(String text) {
        for (char c : text.toCharArray()) field.keyTyped(c, 0);
    }

    private void key(int keyCode) {
        // Keys with no character, such as Home, Delete or the arrows, arrive as character 0 with
        // their key code.
        field.keyTyped((char) 0, keyCode);
    }

    /**
     * Ctrl letters arrive as their control character with key code 0: 'C' - 'A' + 1 gives 3.
     */
    private void ctrl(char letter) {
        field.keyTyped((char) (letter - 'A' + 1), 0);
    }

    /**
     * The Shift state sits on the static Keyboard, so it is cleared after each test so that a
     * later test does not start with Shift held.
     */
    @AfterEach
    void releaseShift() {
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
    }

    @Test
    void clipboardKeysAndTheLengthLimitReplaceTheWholeSelection() {
        field.setMaxLength(10);
        field.activate();
        // The eleventh character goes over the limit of 10 and is dropped.
        type("0123456789x");
        assertEquals("0123456789", field.getText());

        ctrl('A');
        ctrl('C');
        assertEquals("0123456789", uI.a());
        type("x");
        assertEquals("x", field.getText());

        // Pasting ten characters after "x" keeps only the nine that fit the limit of 10.
        ctrl('V');
        assertEquals("x012345678", field.getText());
        ctrl('A');
        uI.b("abc");
        ctrl('V');
        assertEquals("abc", field.getText());
        ctrl('A');
        ctrl('X');
        assertEquals("", field.getText());
        assertEquals("abc", uI.a());
    }

    @Test
    void editingKeysMoveTheCursorAndShiftMovesTheSelection() {
        field.activate();
        field.setText("abcdef");
        key(Keyboard.KEY_HOME);
        key(Keyboard.KEY_DELETE);
        key(Keyboard.KEY_END);
        key(Keyboard.KEY_BACK);
        // Home then Delete removes 'a', and End then Backspace removes 'f'.
        assertEquals("bcde", field.getText());
        key(Keyboard.KEY_LEFT);
        key(Keyboard.KEY_LEFT);
        // From the end at 4, two Lefts put the cursor at 2, so Backspace removes 'c'.
        key(Keyboard.KEY_BACK);
        key(Keyboard.KEY_RIGHT);
        assertEquals("bde", field.getText());

        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
        key(Keyboard.KEY_LEFT);
        key(Keyboard.KEY_LEFT);
        assertEquals("bd", field.getSelectedText());
        // The anchor stays at 2, where the Shift moves began, so End at 3 selects only "e".
        key(Keyboard.KEY_END);
        assertEquals("e", field.getSelectedText());
        key(Keyboard.KEY_LEFT);
        key(Keyboard.KEY_RIGHT);
        key(Keyboard.KEY_RIGHT);
        Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
        // The selection "e" made from its left end is replaced, and typing goes on after it.
        type("XY");
        assertEquals("bdXY", field.getText());

        field.deactivate();
        assertFalse(field.keyTyped('z', 0));
        assertEquals("bdXY", field.getText());
    }
}
