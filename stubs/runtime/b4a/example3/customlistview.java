// Stand-in for the CustomListView library: items stacked in a scroll view, a divider after each.
package b4a.example3;

import android.widget.AbsoluteLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview {
	public B4XViewWrapper _sv = new B4XViewWrapper();
	private final B4XViewWrapper base = new B4XViewWrapper();
	private final ArrayList<_clvitem> items = new ArrayList<>();

	public static class _clvitem {
		public int Offset;
		public B4XViewWrapper Panel;
	}

	/**
	 * Callback and eventName are ignored, so no item events such as ItemClick are raised, unlike
	 * CustomListView.
	 */
	public String _initialize(BA ba, Object callback, String eventName) {
		base.setObject(new AbsoluteLayout(ba.context));
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new AbsoluteLayout(ba.context), new ScrollView.LayoutParams(-1, 0));
		_sv.setObject(sv);
		((AbsoluteLayout) base.getObject()).addView(sv, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
		return "";
	}

	public B4XViewWrapper _asview() {
		return base;
	}

	public int _getsize() {
		return items.size();
	}

	public _clvitem _getrawlistitem(int index) {
		return items.get(index);
	}

	public int _getdividersize() {
		return Common.DipToCurrent(2);
	}

	/**
	 * value is not stored with the item, unlike CustomListView.
	 */
	public String _add(B4XViewWrapper panel, Object value) {
		_clvitem item = new _clvitem();
		item.Offset = _sv.getScrollViewContentHeight();
		item.Panel = panel;
		items.add(item);
		panel.setTop(item.Offset);
		((AbsoluteLayout) ((ScrollView) _sv.getObject()).getChildAt(0)).addView(panel.getObject());
		_sv.setScrollViewContentHeight(item.Offset + panel.getHeight() + _getdividersize());
		return "";
	}
}
