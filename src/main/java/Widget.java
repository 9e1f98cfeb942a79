/*
 * Base for screen widgets. It holds position, size and an enabled flag, and gives no-op defaults
 * for clicks, updates, key input and scroll input that subclasses override. Mouse hit tests use a
 * half-open box, so a point at x + width is outside.
 */
import java.util.Collections;
import java.util.List;

public abstract class Widget extends tJ {
	protected sE mc = sE.a();
	protected int x, y, width, height;
	protected boolean enabled;

	public Widget(int width, int height) {
		this.width = width;
		this.height = height;
		enabled = true;
	}

	public Widget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		enabled = true;
	}

	public abstract void render(int mouseX, int mouseY);

	public abstract boolean checkHover(int mouseX, int mouseY);

	public void onClick(int mouseX, int mouseY) {
	}

	public void update() {
	}

	public void mouseReleased(int mouseX, int mouseY) {
	}

	public boolean keyTyped(char keyChar, int keyCode) {
		return false;
	}

	public boolean onScroll(int delta) {
		return false;
	}

	/**
	 * The default is an empty list; Label returns its children here only while hovered.
	 */
	public List<Widget> getChildren() {
		return Collections.emptyList();
	}

	public boolean isMouseOver(int mouseX, int mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
	}

	public boolean overlapsVertically(int top, int bottom) {
		// Inclusive at both ends, so a widget that just touches the range edge counts as
		// overlapping.
		return y + height >= top && y <= bottom;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
