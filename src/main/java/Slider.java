/*
 * A horizontal slider drawn from the widget texture, with its value kept as a fraction from 0 to
 * 1. While dragging, each render recomputes the value from the mouse x, and the label text comes
 * from the formatter.
 */
import org.lwjgl.opengl.GL11;

public class Slider extends AbstractSlider {
	private static final acC SLIDER_TEXTURE = new acC("textures/gui/widgets.png");

	public Slider(int width, int height, float currentValue, SliderFormatter sliderFormatter) {
		super(width, height, currentValue, sliderFormatter);
	}

	public Slider(float currentValue, SliderFormatter sliderFormatter) {
		this(150, 20, currentValue, sliderFormatter);
	}

	@Override
	public void onClick(int mouseX, int mouseY) {
		super.onClick(mouseX, mouseY);
	}

	@Override
	public void render(int mouseX, int mouseY) {
		if (dragging) {
			// A 4-pixel margin at each end leaves room for the 8-pixel handle. Example: with x 0
			// and width 158, a mouse at 79 gives 75 / 150 = 0.5.
			value = (mouseX - (x + 4)) / (float) (width - 8);

			value = adh.a(value, 0.0F, 1.0F);
		}

		mc.a().d(SLIDER_TEXTURE);
		GL11.glColor4f(1, 1, 1, 1);
		b(x, y, 0, 46, width / 2, height);
		b(x + width / 2, y, 200 - width / 2, 46, width / 2, height);
		// The handle is drawn as two 4-pixel halves at the same offset the value was computed
		// from.
		b(x + (int) (value * (width - 8)), y, 0, 66, 4, 20);
		b(x + (int) (value * (width - 8)) + 4, y, 196, 66, 4, 20);

		a(mc.a_8, formatter.formatValue(this), x + width / 2, y + (height - 8) / 2, isMouseOver(mouseX, mouseY) ? 0x00FFFFA0 : 0x00FFFFFF);
	}

}
