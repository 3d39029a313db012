// Stand-in for the B4A runtime's Typeface constants; the icon font is a file in assets/.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;

	public static Typeface getMATERIALICONS() {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
	}
}
