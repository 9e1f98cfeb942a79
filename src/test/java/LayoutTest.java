import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LayoutTest {
    @Test
    void relativePositionPlacesSelfInsideOrBeyondThePoint() {
        Vector2f container = new Vector2f(100, 50), self = new Vector2f(20, 10);
        RelativePosition inner = RelativePosition.builder().type(RelativePositionType.BOTTOM_RIGHT)
                .offset(new Vector2f(-2, -2)).build();
        // Bottom right inside: (100 - 20, 50 - 10) = (80, 40), then the offset of (-2, -2) gives
        // (78, 38).
        assertEquals(new Vector2f(78, 38), inner.resolve(container, self));
        RelativePosition outer = RelativePosition.builder().type(RelativePositionType.TOP_LEFT).setInner(false).build();
        // Outside top left, self sits fully before the corner, at minus its own size.
        assertEquals(new Vector2f(-20, -10), outer.resolve(container, self));
        // Centred: ((100 - 20) / 2, (50 - 10) / 2) = (40, 20).
        assertEquals(new Vector2f(40, 20), RelativePosition.builder().type(RelativePositionType.CENTER).build()
                .resolve(container, self));
    }

    @Test
    void componentGroupSizesAlignedChildrenAndPlacesConstrainedOnes() {
        ComponentGroup group = new ComponentGroup(new MutableVector2f(200, 100));
        EmptyComponent aligned = new EmptyComponent(new MutableVector2f());
        TextComponent text = new TextComponent("абв", false, 0xFFFFFF);
        group.addChildWithAlignment(RelativePosition.builder().type(RelativePositionType.TOP_LEFT).build(),
                new RelativeDimensions(.5f, null), aligned);
        group.addChildWithConstraint(RelativePosition.builder().type(RelativePositionType.BOTTOM_RIGHT).build(), text);
        group.layout();
        // Half of the group's width gives 100; the null height takes the group's full 100.
        assertEquals(new Vector2f(100, 100), aligned.bounds);

        GlStateManager.clear();
        group.render(true, Vector2f.ZERO);
        // Three characters are 18 wide and 9 high, so the bottom-right corner of 200x100 puts the
        // text at (182, 91).
        assertEquals("182,91 абв", GlStateManager.texts.get(0).toString());
    }

    @Test
    void componentStackSharesItsLengthByWeight() {
        ComponentStack stack = new ComponentStack(new MutableVector2f(100, 20), RelativePositionType.RIGHT, 2);
        EmptyComponent first = new EmptyComponent(new MutableVector2f());
        EmptyComponent fixed = new EmptyComponent(new MutableVector2f(10, 5));
        EmptyComponent last = new EmptyComponent(new MutableVector2f());
        stack.addChild(.5f, first);
        stack.addChild(null, fixed);
        stack.addChild(.25f, last);
        stack.layout();
        // Two gaps of 2 leave 96 to share; every child fills the height.
        assertEquals(new Vector2f(48, 20), first.bounds);
        assertEquals(new Vector2f(10, 20), fixed.bounds);
        assertEquals(new Vector2f(24, 20), last.bounds);
    }

    @Test
    void componentColumnAddsUpItsChildrenWithSpacing() {
        ComponentColumn column = new ComponentColumn(RelativePositionType.BOTTOM, 2, false, true);
        column.addChild(new TextComponent("ab", false, 0));
        column.addChild(new TextComponent("abcd", false, 0));
        column.layout();
        // Widths take the widest child; heights 9 and 9 with a gap of 2 and a trailing gap of 2.
        assertEquals(new Vector2f(24, 22), column.bounds);

        ComponentColumn reversed = new ComponentColumn(RelativePositionType.RIGHT, 2, true, false);
        reversed.addChild(new TextComponent("ab", false, 0));
        reversed.addChild(new TextComponent("abcd", false, 0));
        reversed.layout();
        // 2 + 12 + 2 + 24 = 40 wide, with no trailing gap. The height is one line of 9.
        assertEquals(new Vector2f(40, 9), reversed.bounds);
        GlStateManager.clear();
        reversed.render(true, Vector2f.ZERO);
        // Reversed puts a gap before the first child too.
        assertEquals("[2,0 ab, 16,0 abcd]", GlStateManager.texts.toString());
    }

    /** Keeps a copy of the mouse that render and handleInput last handed it. */
    static class Probe extends EmptyComponent {
        Vector2f rendered, handled;

        Probe(float width, float height) {
            super(new MutableVector2f(width, height));
        }

        @Override
        public void render(boolean inBounds, Vector2f mouse) {
            rendered = mouse.toMutable();
        }

        @Override
        public void handleInput(boolean inBounds, Vector2f mouse, Cancelable event) {
            handled = mouse.toMutable();
        }
    }

    @Test
    void childrenGetTheMouseWhereTheyAreDrawn() {
        // A leftward column starts drawing at contentOffset, 20 to the right.
        Probe inColumn = new Probe(20, 10);
        ComponentColumn column = new ComponentColumn(RelativePositionType.LEFT, 0, false, false);
        column.addChild(inColumn);
        column.layout();
        // The child is drawn 20 to the right, so the mouse at x 25 reaches it as 5.
        column.render(true, new Vector2f(25, 5));
        column.handleInput(true, new Vector2f(25, 5), new Cancelable());
        assertEquals(new Vector2f(5, 5), inColumn.rendered);
        assertEquals(new Vector2f(5, 5), inColumn.handled);

        // 25x10 scaled by 2 to fit 100x20, then centred 25 to the right.
        Probe scaled = new Probe(25, 10);
        ScaledWrapper wrapper = new ScaledWrapper(new MutableVector2f(100, 20), scaled);
        wrapper.layout();
        // (35 - 25) / 2 = 5 and 4 / 2 = 2.
        wrapper.render(true, new Vector2f(35, 4));
        wrapper.handleInput(true, new Vector2f(35, 4), new Cancelable());
        assertEquals(new Vector2f(5, 2), scaled.rendered);
        assertEquals(new Vector2f(5, 2), scaled.handled);
    }

    @Test
    void expandToIncludeGrowsBothAxes() {
        // Each axis takes the larger of the two values.
        assertEquals(new Vector2f(3, 4), new MutableVector2f(1, 2).expandToInclude(new Vector2f(3, 4)));
    }
}
