// Stand-in for the B4A runtime's Activity object: the activity's root panel, as large as the
// screen until it is laid out.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ActivityWrapper extends PanelWrapper {
	@Override
	public int getWidth() {
		View v = getObject();
		return v.getWidth() > 0 ? v.getWidth() : v.getResources().getDisplayMetrics().widthPixels;
	}

	@Override
	public int getHeight() {
		View v = getObject();
		return v.getHeight() > 0 ? v.getHeight() : v.getResources().getDisplayMetrics().heightPixels;
	}
}
