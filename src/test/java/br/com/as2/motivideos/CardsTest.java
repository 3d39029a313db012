/*
 * Tests that build cards with recyclerutils in each layout, as main does, with a short and a long
 * description, and check the layout heights they set. They also check the label measuring helpers.
 * Native graphics mode makes text measuring return real sizes.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import static anywheresoftware.b4a.keywords.Common.DipToCurrent;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardsTest {
	/**
	 * LONG is 20 copies of the phrase, enough to wrap over many lines.
	 */
	private static final String SHORT = "Curta.", LONG = "Uma descrição bem longa, ".repeat(20);

	private static int height(View v) {
		// The requested height from the layout params; the views are never laid out, so measured
		// sizes would be zero.
		return v.getLayoutParams().height;
	}

	/** A card made and bound in the layout, as main does; its action panel is as high as it. */
	private static ViewGroup card(int layout, String description) throws Exception {
		BA ba = App.ba();
		PanelWrapper holder = new PanelWrapper();
		holder.Initialize(ba, "");
		// 360 by 124 dip, the starting holder height main uses.
		holder.SetLayout(0, 0, DipToCurrent(360), DipToCurrent(124));
		recyclerutils._card_mobile_oncreate(ba, holder, layout);
		Map.MyMap item = new Map.MyMap();
		item.put("title", "Título");
		item.put("description", description);
		item.put("image", "acredite");
		recyclerutils._card_mobile_onbind(ba, holder, (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), item), 0, layout);
		// The card is the holder's first child; child 2 is the description label and child 3 the
		// action panel.
		ViewGroup card = (ViewGroup) holder.getObject().getChildAt(0);
		assertEquals(height(card), height(card.getChildAt(3)));
		// With a 112 dip card at y 0, the holder must be 118 dip high.
		assertEquals(height(card) + DipToCurrent(6) + ((AbsoluteLayout.LayoutParams) card.getLayoutParams()).y, height(holder.getObject()));
		return card;
	}

	@Test
	public void bindInEachLayout() throws Exception {
		// Layout 1 with short text gives a 112 dip card; with long text the card ends 8 dip below
		// the description.
		assertEquals(DipToCurrent(112), height(card(1, SHORT)));
		ViewGroup long1 = card(1, LONG);
		View description = long1.getChildAt(2);
		assertTrue(height(long1) > DipToCurrent(112));
		assertEquals(((AbsoluteLayout.LayoutParams) description.getLayoutParams()).y + height(description) + DipToCurrent(8), height(long1));

		// Layout 2 keeps a fixed description height; layout 3 lets it grow with the text.
		assertEquals(height(card(2, SHORT).getChildAt(2)), height(card(2, LONG).getChildAt(2)));
		assertTrue(height(card(3, LONG).getChildAt(2)) > height(card(3, SHORT).getChildAt(2)));

		for (String text : new String[] {SHORT, LONG}) {
			// Layout 4 ignores the text: 12 dip inset, 336 dip wide, and the screen height minus
			// 24 dip high.
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) card(4, text).getLayoutParams();
			assertEquals(DipToCurrent(12), p.x);
			assertEquals(DipToCurrent(12), p.y);
			assertEquals(DipToCurrent(360 - 24), p.width);
			assertEquals(BA.applicationContext.getResources().getDisplayMetrics().heightPixels - DipToCurrent(24), p.height);
		}
	}

	@Test
	public void measureLabels() throws Exception {
		BA ba = App.ba();
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		// -2 is WRAP_CONTENT, so the measured height depends only on the text.
		label.SetLayout(0, 0, DipToCurrent(200), -2);
		label.setText("a");
		float oneLine = recyclerutils._measurelabelheight(ba, label), narrow = recyclerutils._measurelabelwidth(ba, label);
		label.setText("a\nb\nc");
		// Three lines must measure more than twice one line, and four characters more than three
		// times one.
		assertTrue(recyclerutils._measurelabelheight(ba, label) > 2 * oneLine);
		label.setText("aaaa");
		assertTrue(recyclerutils._measurelabelwidth(ba, label) > 3 * narrow);
	}
}
