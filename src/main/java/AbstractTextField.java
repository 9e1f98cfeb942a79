/*
 * A single-line editable text widget. keyTyped turns keys into edits: editing shortcuts call the
 * cursor and selection methods, and any other character that the filter allows goes to writeText.
 * Most edits finish by moving the cursor through setCursorPosition, which in turn runs
 * setSelectionEnd, so cursorPos, selectionEnd and scrollOffset are updated together. render reads
 * those three shared indices to draw the visible slice of text, the cursor and the selection box.
 * cursorTicks, counted by update and reset by activate, drives the cursor blink. Subclasses supply
 * placement and background through getTextX, getTextY, getInnerWidth and drawBackground.
 */
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public abstract class AbstractTextField extends ActivatableWidget {
    /**
     * The edited contents. Edits build a new string and assign it here rather than changing it in
     * place.
     */
    protected String text;
    /**
     * Upper bound on text length. setText and setMaxLength cut longer text, and writeText inserts
     * only as many filtered characters as fit.
     */
    protected int maxLength = 32;
    protected boolean focused;
    /**
     * Incremented by every update and reset to 0 by activate; render derives the blink phase from
     * it.
     */
    protected int cursorTicks;
    /**
     * Index in text where insertion happens. The selection spans between cursorPos and
     * selectionEnd, in either order.
     */
    protected int cursorPos;
    /**
     * Index in text of the first character that render works from; setSelectionEnd moves it to
     * keep the selection end in view.
     */
    protected int scrollOffset;
    protected int selectionEnd;
    protected int textColor;
    /**
     * Used in two ways: filter cleans inserted or pasted strings in writeText, and isAllowed
     * decides whether a typed character is inserted.
     */
    protected TextFilter filter;

    public AbstractTextField(int width, int height, TextFilter filter) {
        super(width, height);
        text = "";
        this.filter = filter;
        this.textColor = 0x00FFFFFF;
    }

    protected abstract int getTextX();

    protected abstract int getTextY();

    public abstract int getInnerWidth();

    protected abstract void drawBackground();

    @Override
    public void render(int mouseX, int mouseY) {
        drawBackground();

        // The cursor and selection end are shifted into indices of the visible slice, so a cursor
        // scrolled off to the left becomes negative.
        int rCursorPos = cursorPos - scrollOffset;
        int rSelectionEnd = selectionEnd - scrollOffset;
        // subText is derived from the text after scrollOffset and the inner width; the steps below
        // index into it with the shifted positions.
        String subText = mc.a_8.a(text.substring(scrollOffset), getInnerWidth());

        // cursorInView is true when the cursor falls inside the visible substring. cursorShown also
        // makes the cursor blink: shown for 6 ticks, hidden for the next 6.
        boolean cursorInView = rCursorPos >= 0 && rCursorPos <= subText.length();
        boolean cursorShown = focused && cursorTicks / 6 % 2 == 0 && cursorInView;

        int textX = getTextX();
        int textY = getTextY();

        int textEnd = textX;

        // A selection end beyond the visible slice is pulled back to its length, so the substring
        // taken for the selection box stays in range.
        if (rSelectionEnd > subText.length()) {
            rSelectionEnd = subText.length();
        }

        if (subText.length() > 0) {
            // Only the part before the cursor is drawn first. The returned value is kept as
            // textEnd and becomes the x for the cursor and for the rest of the text.
            String beforeCursor = cursorInView ? subText.substring(0, rCursorPos) : subText;
            textEnd = mc.a_8.drawStringWithShadow(beforeCursor, textX, textY, textColor);
        }

        // A thin bar is used when the cursor sits inside the text or the field is full; otherwise
        // an underscore marks where the next character would be appended. Example: text "abc" with
        // maxLength 32 gives an underscore at cursorPos 3 and a bar at cursorPos 1.
        boolean thinCursor = cursorPos < text.length() || text.length() >= maxLength;
        int cursorX = textEnd;

        if (!cursorInView) {
            // A cursor outside the slice is pinned to the right edge when it lies past the slice,
            // and to the left edge when it lies before it.
            cursorX = rCursorPos > 0 ? textX + width : textX;
        } else if (thinCursor) {
            // The bar takes the pixel just left of textEnd, and the rest of the text also starts
            // one pixel earlier.
            cursorX = textEnd - 1;
            --textEnd;
        }

        // Draws the remainder after the cursor, continuing from textEnd.
        if (subText.length() > 0 && cursorInView && rCursorPos < subText.length()) {
            mc.a_8.drawStringWithShadow(subText.substring(rCursorPos), textEnd, textY, textColor);
        }

        if (cursorShown) {
            if (thinCursor) {
                tJ.a(cursorX, textY - 1, cursorX + 1, textY + 1 + mc.a_8.a, 0xFFD0D0D0);
            } else {
                mc.a_8.drawStringWithShadow("_", cursorX, textY, textColor);
            }
        }

        // The box spans from the cursor x to the pixel width of the visible text up to the
        // selection end, so it covers the selection whichever side of the cursor that end lies on.
        if (rSelectionEnd != rCursorPos) {
            drawSelectionBox(cursorX, textY - 1, textX + mc.a_8.getStringWidth(subText.substring(0, rSelectionEnd)) - 1, textY + 1 + mc.a_8.a);
        }
    }

    /**
     * Swaps the corners so that left >= right and top >= bottom, then emits one quad. The quad is
     * drawn with texturing off and combined with the pixels beneath through the OR_REVERSE logic
     * op (source OR inverted destination).
     */
    protected void drawSelectionBox(int left, int top, int right, int bottom) {
        if (left < right) {
            int temp = left;
            left = right;
            right = temp;
        }

        if (top < bottom) {
            int temp = top;
            top = bottom;
            bottom = temp;
        }

        GL11.glColor4f(0, 0, 255, 255);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glLogicOp(GL11.GL_OR_REVERSE);

        Cw tessellator = sE.a().a_3;
        Bh bufferbuilder = tessellator.a();
        bufferbuilder.a(GL11.GL_QUADS, In.g);
        bufferbuilder.a(left, bottom, 0.0);
        bufferbuilder.a(right, bottom, 0.0);
        bufferbuilder.a(right, top, 0.0);
        bufferbuilder.a(left, top, 0.0);
        tessellator.draw();

        // Restores both states changed above, so later drawing is textured and not logic-combined.
        GL11.glDisable(GL11.GL_COLOR_LOGIC_OP);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public boolean checkHover(int mouseX, int mouseY) {
        return isMouseOver(mouseX, mouseY);
    }

    @Override
    public void onClick(int mouseX, int mouseY) {
        // relativeX is the click x from the field's left edge, minus half the gap between the
        // inner width and the full width. For a TextBox that gap is 8, so a click 14 pixels in
        // gives 10.
        int relativeX = mouseX - x - Math.abs(getInnerWidth() - width) / 2;
        String subText = mc.a_8.a(text.substring(scrollOffset), getWidth());
        int scaledPos = mc.a_8.a(subText, relativeX).length();
        // The length of the string derived from subText and relativeX is taken as an offset into
        // the visible slice, and scrollOffset turns it back into an index in text.
        setCursorPosition(scaledPos + scrollOffset);
    }

    @Override
    public void update() {
        cursorTicks++;
    }

    @Override
    public void activate() {
        // Resetting the tick count starts the blink in its shown phase when the field gains focus.
        cursorTicks = 0;
        this.focused = true;
    }

    @Override
    public void deactivate() {
        this.focused = false;
    }

    public String getText() {
        return text;
    }

    public void setMaxLength(int length) {
        maxLength = length;

        // Existing text longer than the new limit is cut to it.
        if (text.length() > length) {
            text = text.substring(0, length);
        }
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public String getSelectedText() {
        // min and max order the two ends, so the result is the same whichever way the selection
        // was made; equal ends give an empty string.
        int start = Math.min(cursorPos, selectionEnd);
        int end = Math.max(cursorPos, selectionEnd);
        return text.substring(start, end);
    }

    public void setText(String text) {
        // Cuts the text to maxLength and places the cursor at the end, which also resets
        // selectionEnd and scrollOffset through setSelectionEnd.
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        this.setCursorPosition(this.text.length());
    }

    public void moveCursorBy(int delta) {
        this.setCursorPosition(cursorPos + delta);
    }

    /**
     * Replaces the selection with the filtered input, or inserts it at the cursor when nothing is
     * selected, cut to the room left. room counts the free slots plus the selected characters that
     * will be removed. Example: text of 30 with maxLength 32 and 3 selected gives 32 - 30 + 3 = 5,
     * so a 7-character paste inserts 5.
     */
    public void writeText(String newText) {
        String result = "";
        String filtered = filter.filter(newText);
        int start = Math.min(cursorPos, selectionEnd);
        int end = Math.max(cursorPos, selectionEnd);
        int room = maxLength - text.length() - (start - end);

        if (text.length() > 0) {
            result = result + text.substring(0, start);
        }

        int inserted;

        if (room < filtered.length()) {
            result = result + filtered.substring(0, room);
            inserted = room;
        } else {
            result = result + filtered;
            inserted = filtered.length();
        }

        if (text.length() > 0 && end < text.length()) {
            result = result + text.substring(end);
        }

        text = result;
        // Moves the cursor from its old index to just after the inserted characters. Example:
        // selection 2..5 with the cursor at 5, inserting 1 character gives a delta of -2, landing
        // at 3.
        moveCursorBy(start - cursorPos + inserted);
    }

    /**
     * A negative amount deletes before the cursor (Backspace) and a positive one deletes after it
     * (Delete). An active selection is removed instead, by writing an empty string over it.
     */
    public void deleteText(int amount) {
        if (text.length() == 0) {
            return;
        }

        if (selectionEnd != cursorPos) {
            writeText("");
        } else {
            boolean backwards = amount < 0;
            int start = backwards ? cursorPos + amount : cursorPos;
            int end = backwards ? cursorPos : cursorPos + amount;
            String result = "";

            if (start >= 0) {
                result = text.substring(0, start);
            }

            if (end < text.length()) {
                result = result + text.substring(end);
            }

            text = result;

            // Only a backward deletion moves the cursor, because removing characters after it
            // leaves the cursor at the same index.
            if (backwards) {
                moveCursorBy(amount);
            }
        }
    }

    /**
     * Every call also runs setSelectionEnd, so a plain move collapses the selection. Callers that
     * want a selection set selectionEnd after this call, as Select All does.
     */
    public void setCursorPosition(int pos) {
        cursorPos = adh.a(pos, 0, text.length());
        setSelectionEnd(cursorPos);
    }

    /**
     * Besides storing the selection end, this adjusts scrollOffset so that end stays in view: it
     * scrolls back when the end lies before the offset, and forward by the overshoot when it lies
     * past the visible slice.
     */
    public void setSelectionEnd(int pos) {
        pos = adh.a(pos, 0, text.length());
        selectionEnd = pos;

        if (scrollOffset > pos) {
            scrollOffset = pos;
        }

        int clampedWidth = getInnerWidth();
        String subText = mc.a_8.a(text.substring(scrollOffset), clampedWidth);
        int subStart = subText.length() + scrollOffset;

        if (pos == scrollOffset) {
            scrollOffset -= mc.a_8.trimStringToWidth(text, clampedWidth, true).length();
        }

        // Example: offset 0 with a 10-character visible slice and pos 13 gives subStart 10, so the
        // offset becomes 3.
        if (pos > subStart) {
            scrollOffset += (pos - subStart);
        } else if (pos <= scrollOffset) {
            scrollOffset = pos;
        }

        scrollOffset = adh.a(scrollOffset, 0, text.length());
    }

    @Override
    public boolean keyTyped(char keyChar, int keyCode) {
        // Only a focused field handles keys. Control characters are matched by keyChar first,
        // navigation and deletion by keyCode next, and anything else goes through the filter.
        if (focused) {
            switch (keyChar) {
                case 1: // Select All
                    // The cursor goes to the end and the selection end to 0, which selects the
                    // whole text.
                    setCursorPosition(text.length());
                    setSelectionEnd(0);
                    return true;
                case 3: // Copy
                    uI.b(getSelectedText());
                    return true;
                case 22: //Paste
                    writeText(uI.a());
                    return true;
                case 24: // Cut
                    uI.b(getSelectedText());
                    writeText("");
                    return true;
                default:
                    switch (keyCode) {
                        case Keyboard.KEY_BACK:
                            deleteText(-1);
                            return true;
                        case Keyboard.KEY_HOME:
                            // The selection end is set before the cursor so that
                            // setCursorPosition's reset leaves both at 0.
                            setSelectionEnd(0);
                            setCursorPosition(0);
                            return true;
                        case Keyboard.KEY_DELETE:
                            deleteText(1);
                            return true;
                        case Keyboard.KEY_RIGHT:
                            if (uI.b()) {
                                setSelectionEnd(selectionEnd + 1);
                            } else {
                                moveCursorBy(1);
                            }
                            return true;
                        case Keyboard.KEY_LEFT:
                            if (uI.b()) {
                                setSelectionEnd(selectionEnd - 1);
                            } else {
                                moveCursorBy(-1);
                            }
                            return true;
                        case Keyboard.KEY_END:
                            if (uI.b()) {
                                setSelectionEnd(text.length());
                            } else {
                                setCursorPosition(text.length());
                            }
                            return true;
                    }
                    // Keys not handled above fall through to character insertion.
                    break;
            }

            if (filter.isAllowed(keyChar)) {
                writeText(Character.toString(keyChar));
                return true;
            }
        }

        // false reports the key as unhandled, as it does whenever the field is unfocused.
        return false;
    }
}
