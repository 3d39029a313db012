// Stand-in for the AppCompat library's click effect: the theme's ripple as the view's background.
package de.amberhome.objects.appcompat;

import android.content.res.TypedArray;
import android.view.View;

import anywheresoftware.b4a.BA;

public class AppCompatBase {
	public void SetClickEffect(BA ba, View view, boolean borderless) {
		TypedArray a = view.getContext().obtainStyledAttributes(new int[] {borderless
				? android.R.attr.selectableItemBackgroundBorderless : android.R.attr.selectableItemBackground});
		view.setBackground(a.getDrawable(0));
		a.recycle();
		view.setClickable(true);
	}
}
