// Stand-in for the B4A runtime's layout loader: inflates res/layout/<name>.xml, runs its designer
// script and scales the views as the designer's auto-scale documents.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** delta = (100%x + 100%y) / (320dip + 430dip) - 1; each view grows by 1 + rate * delta. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / (750 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.SetLayout((int) (w.getLeft() * scale), (int) (w.getTop() * scale),
					w.getWidth() < 0 ? w.getWidth() : (int) (w.getWidth() * scale),
					w.getHeight() < 0 ? w.getHeight() : (int) (w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}

	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics m = BA.applicationContext.getResources().getDisplayMetrics();
		return Math.hypot(m.widthPixels / m.xdpi, m.heightPixels / m.ydpi);
	}

	/**
	 * Puts the views of layout name into parent, keyed by their tags, runs LS_name with the
	 * parent's size, and sets each field _tag of the module of ba to its view.
	 */
	public static void loadLayout(ViewGroup parent, int parentWidth, int parentHeight, String name, BA ba)
			throws Exception {
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context)
				.inflate(ba.context.getResources().getIdentifier(name, "layout", BA.packageName), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		collect(root, views);
		while (root.getChildCount() > 0) {
			View child = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(child);
		}
		width = parentWidth;
		height = parentHeight;
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parentWidth, parentHeight, Common.Density);
		Class<?> module = Class.forName(ba.className);
		for (String tag : views.keySet()) {
			Field f;
			try {
				f = module.getField("_" + tag.toLowerCase());
			} catch (NoSuchFieldException e) {
				continue;
			}
			boolean isStatic = Modifier.isStatic(f.getModifiers());
			if (isStatic || module.isInstance(ba.context))
				f.set(isStatic ? null : ba.context, AbsObjectWrapper.ConvertToWrapper(
						(AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(),
						views.get(tag).vw.getObject()));
		}
	}

	/** A view without a tag stands under "", the key of a view whose name is hidden. */
	private static void collect(ViewGroup group, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			ConcreteViewWrapper w = new ConcreteViewWrapper();
			w.setObject(v);
			views.put(v.getTag() == null ? "" : v.getTag().toString(), new ViewWrapperAndAnchor(w));
			if (v instanceof ViewGroup)
				collect((ViewGroup) v, views);
		}
	}
}
