// Stand-in for the B4A runtime's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int White = android.graphics.Color.WHITE, Gray = android.graphics.Color.GRAY,
			DarkGray = android.graphics.Color.DKGRAY;
}
