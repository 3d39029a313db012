// Stand-in for the B4A runtime's cross-platform view (B4XView) and its XUI factory.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends ViewWrapper<android.view.View> {
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/**
	 * Duration is ignored in this stub: the view jumps to its new layout at once, whereas B4XView
	 * animates the change.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public void SetBitmap(Bitmap bitmap) {
		((ImageView) getObject()).setImageBitmap(bitmap);
	}

	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}

	/** The height of the scroll view's content panel. */
	public int getScrollViewContentHeight() {
		return ((android.view.ViewGroup) getObject()).getChildAt(0).getLayoutParams().height;
	}

	public void setScrollViewContentHeight(int height) {
		android.view.View content = ((android.view.ViewGroup) getObject()).getChildAt(0);
		content.getLayoutParams().height = height;
		content.requestLayout();
	}

	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper p = new B4XViewWrapper();
			p.setObject(new AbsoluteLayout(ba.context));
			return p;
		}

		public boolean getIsB4J() {
			return false;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
