// Stand-in for the RecyclerView utilities library: text measured with the view's paint.
package com.aghajari.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class Amir_RVUtils {
	/** The height of text laid out at the view's width (less its padding), padding included. */
	public int GetTextHeight(TextView view, CharSequence text) {
		int width = Math.max(0, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(view.getLineSpacingExtra(),
						view.getLineSpacingMultiplier()).setIncludePad(view.getIncludeFontPadding()).build()
				.getHeight() + view.getPaddingTop() + view.getPaddingBottom();
	}

	/** The width of the view's text on one line. */
	public float GetTextWidth(TextView view) {
		return view.getPaint().measureText(view.getText().toString());
	}
}
