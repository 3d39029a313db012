/*
 * Tests that load each designer layout into a panel the size of the screen set by the qualifiers
 * and compare view positions and sizes with formulas in the screen width, height and density. The
 * scale method repeats the designer's auto-scale, which moves views placed in dip and scales text
 * sizes. The main layout is checked on a small and a large screen, where the banner height
 * differs.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;

import android.util.DisplayMetrics;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/** Each layout loaded into a panel of the screen's size, placed by its designer script. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class LayoutsTest {
	/**
	 * Set by load for the layout under test.
	 */
	private PanelWrapper panel;
	private int width, height;
	private float density;

	private void load(String name) throws Exception {
		// Under the class default of 400 by 800 dp at xhdpi, density is 2, so the screen is 800 by
		// 1600 px.
		DisplayMetrics m = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
		width = m.widthPixels;
		height = m.heightPixels;
		density = m.density;
		BA ba = App.ba();
		panel = new PanelWrapper();
		panel.Initialize(ba, "");
		panel.SetLayout(0, 0, width, height);
		panel.LoadLayout(name, ba);
	}

	/** The view of the tag, or the first view of the layout for "". */
	private ConcreteViewWrapper view(String tag) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		// Views are found by their tag; "" takes the layout's first view.
		w.setObject(tag.isEmpty() ? panel.getObject().getChildAt(0) : panel.getObject().findViewWithTag(tag));
		return w;
	}

	/** The designer's auto-scale: 1 + 0.3 * ((100%x + 100%y) / (320dip + 430dip) - 1). */
	private double scale() {
		// At 800 by 1600 px and density 2: 2400 / 1500 = 1.6, so the scale is 1 + 0.3 * 0.6 =
		// 1.18.
		return 1 + 0.3 * ((width + height) / (750 * density) - 1);
	}

	private void main(int bannerHeight) throws Exception {
		load("main");
		// The banner height in dip depends on the screen: 52 on the smaller one, 92 on the larger.
		assertEquals((int) (bannerHeight * density), view("pbanner").getHeight());
		// The banner sits at the bottom of the screen.
		assertEquals(height, view("pbanner").getTop() + view("pbanner").getHeight());
		ConcreteViewWrapper separator = view("psepara"), list = view("pnllista"), row = view("pnlbtncomp");
		assertEquals(separator.getTop() + separator.getHeight(), list.getTop());
		assertEquals(view("pcontent").getHeight(), list.getTop() + list.getHeight());
		String[] buttons = {"btnwhats", "btninsta", "btntiktok", "btntelegram", "btnface", "btntwitter", "btnshare2"};
		for (int i = 0; i < buttons.length; i++)
			assertEquals(row.getWidth() * (0.08 + 0.14 * i), view(buttons[i]).getLeft() + view(buttons[i]).getWidth() / 2.0, 1);
		// lbinfo2's 16 size text grows by the auto-scale.
		assertEquals(16 * density * scale(), ((TextView) view("lbinfo2").getObject()).getTextSize(), 0.01);
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	public void mainBelowSixAndAHalfInches() throws Exception {
		main(52);
	}

	@Test
	@Config(qualifiers = "w600dp-h1024dp-xhdpi")
	public void mainFromSixAndAHalfInches() throws Exception {
		main(92);
	}

	/** load also shows scaleAll: the view's place in the layout grows by the auto-scale. */
	@Test
	public void load() throws Exception {
		load("load");
		ConcreteViewWrapper v = view("");
		// Width is 30% of the screen width and the view is square.
		assertEquals((int) (0.3 * width), v.getWidth());
		assertEquals(v.getWidth(), v.getHeight());
		// The dip value is truncated to px before scaling: at density 2 and scale 1.18, 220 * 1.18
		// = 259.6 gives 259.
		assertEquals((int) ((int) (110 * density) * scale()), v.getLeft());
		assertEquals((int) ((int) (200 * density) * scale()), v.getTop());
	}

	@Test
	public void admobLayouts() throws Exception {
		load("layadmob80");
		ConcreteViewWrapper hidden = view(""), action = view("btnaction");
		// The first view of layadmob80 is 82 dip high.
		assertEquals((int) (82 * density), hidden.getHeight());
		// btnaction's right edge sits 4% of the screen width inside the first view's right edge.
		assertEquals((int) (hidden.getWidth() - 0.04 * width - action.getWidth()), action.getLeft());

		load("layadmob250");
		ConcreteViewWrapper ad = view("padmob");
		action = view("btnaction");
		assertEquals((int) (250 * density), ad.getHeight());
		// btnaction's bottom is 6 dip above the ad panel's bottom.
		assertEquals((int) (ad.getHeight() - 6 * density - action.getHeight()), action.getTop());
		// pnlimage is the ad panel's width less 10% of the screen width on each side.
		assertEquals((int) (ad.getWidth() - 0.1 * width - 0.1 * width), view("pnlimage").getWidth());

		load("layadmob280");
		ConcreteViewWrapper icon = view("ivcontinuar"), next = view("lbcontinuar"), follow = view("lbseguir");
		// lbcontinuar starts 2% of the screen width after the icon and ends 2% before lbseguir.
		assertEquals((int) (icon.getLeft() + icon.getWidth() + 0.02 * width), next.getLeft());
		assertEquals(follow.getLeft() - 0.02 * width, next.getLeft() + next.getWidth(), 1);
		// lbstars starts right below lbprice.
		assertEquals(view("lbstars").getTop(), view("lbprice").getTop() + view("lbprice").getHeight());
	}
}
