// Stand-in for the B4A runtime's View wrapper: a real Android view placed by absolute layout
// params (left, top, width, height; -2 wraps the content).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/**
	 * eventName is ignored in this stub, so no events reach subs named after it, unlike B4A, which
	 * raises the view's events, such as Click, to subs with that prefix.
	 */
	public void Initialize(BA ba, String eventName) {
		setObject(create(ba.context));
	}

	protected View create(Context context) {
		return new View(context);
	}

	private AbsoluteLayout.LayoutParams params() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof AbsoluteLayout.LayoutParams)
			return (AbsoluteLayout.LayoutParams) p;
		return p == null ? new AbsoluteLayout.LayoutParams(-2, -2, 0, 0)
				: new AbsoluteLayout.LayoutParams(p.width, p.height, 0, 0);
	}

	public void SetLayout(int left, int top, int width, int height) {
		AbsoluteLayout.LayoutParams p = params();
		p.x = left;
		p.y = top;
		p.width = width;
		p.height = height;
		getObject().setLayoutParams(p);
	}

	public int getLeft() {
		return params().x;
	}

	public int getTop() {
		return params().y;
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void setLeft(int left) {
		SetLayout(left, getTop(), getWidth(), getHeight());
	}

	public void setTop(int top) {
		SetLayout(getLeft(), top, getWidth(), getHeight());
	}

	public void setWidth(int width) {
		SetLayout(getLeft(), getTop(), width, getHeight());
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), getWidth(), height);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable background) {
		getObject().setBackground(background);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	private void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/** Fades the view in or out over duration ms. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		View v = getObject();
		if (visible && v.getVisibility() != View.VISIBLE) {
			v.setAlpha(0);
			setVisible(true);
		}
		v.animate().alpha(visible ? 1 : 0).setDuration(duration)
				.withEndAction(() -> setVisible(visible));
	}
}
