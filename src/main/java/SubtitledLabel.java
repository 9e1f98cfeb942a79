/**
 * A Label that also stores a subtitle string. The subtitle is only kept and returned here; drawing
 * is inherited from Label unchanged.
 */
public class SubtitledLabel extends Label {
	private String subtitle;

	public SubtitledLabel(String title, String subtitle, Widget... children) {
		super(title, children);
		this.subtitle = subtitle;
	}

	public SubtitledLabel(int x, int y, String title, String subtitle, Widget... children) {
		this(title, subtitle, children);
		setPosition(x, y);
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String newSubtitle) {
		subtitle = newSubtitle;
	}
}
