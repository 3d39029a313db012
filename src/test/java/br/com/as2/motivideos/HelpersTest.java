/*
 * Robolectric tests of the helper modules funcoes, utils and xuiviewsutils: device id and
 * developer check, network state, repeated icons and ad error text, toasts, detection of installed
 * packages, text and number parsing, a pressed-state background, orientation, a centered bitmap
 * and the bottom padding of a list. Each test makes its own BA through App.ba and asserts on the
 * returned values or the changed views.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import b4a.example3.customlistview;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	/** The id is the serial, else android_id, else "0"; a developer device is one with a listed id. */
	@Test
	public void deviceId() throws Exception {
		BA ba = App.ba();
		// A serial that _check_device_developer accepts.
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "abd9c661");
		assertEquals("abd9c661", funcoes._get_device_id(ba));
		assertTrue(funcoes._check_device_developer(ba));
		// The serial "unknown" counts as none; with no android_id set yet the id falls back to
		// "0".
		ReflectionHelpers.setStaticField(Build.class, "SERIAL", "unknown");
		assertEquals("0", funcoes._get_device_id(ba));
		assertFalse(funcoes._check_device_developer(ba));
		// Once android_id is set it is used, since the serial is still "unknown".
		Settings.Secure.putString(ba.context.getContentResolver(), "android_id", "a1b2c3");
		assertEquals("a1b2c3", funcoes._get_device_id(ba));
	}

	@Test
	public void network() throws Exception {
		BA ba = App.ba();
		assertTrue(funcoes._isnetworkconnected(ba));
		// No active network makes the check false.
		shadowOf((ConnectivityManager) ba.context.getSystemService("connectivity")).setActiveNetworkInfo(null);
		assertFalse(funcoes._isnetworkconnected(ba));
	}

	@Test
	public void iconsAndAdErrors() throws Exception {
		BA ba = App.ba();
		// 3.7 gives three copies, so the count is truncated; 0 gives an empty text, and the color
		// does not change the characters.
		assertEquals("\ue838\ue838\ue838", funcoes._buildiconrepeat(ba, 3.7f, Color.RED).getObject().toString());
		assertEquals(0, funcoes._buildiconrepeat(ba, 0, Color.RED).getObject().length());
		// Code "3" is followed by its name; code "7" has none, leaving the text to end after " -
		// ".
		assertEquals("3 - NO_FILL", funcoes._describeaderror(ba, "3"));
		assertEquals("7 - ", funcoes._describeaderror(ba, "7"));
	}

	/** makeText as Android runs it for the app's target SDK 29: the toast has its text view. */
	@Implements(Toast.class)
	public static class TextViewToast extends ShadowToast {
		@Implementation
		protected static Toast makeText(Context context, CharSequence text, int duration) {
			// Robolectric's makeText gives the toast no view; the shadow adds a TextView holding
			// the same text so code that reads the toast's view finds one.
			Toast t = ShadowToast.makeText(context, text, duration);
			TextView v = new TextView(context);
			v.setText(text);
			t.setView(v);
			return t;
		}
	}

	@Test
	@Config(shadows = TextViewToast.class)
	public void toast() throws Exception {
		BA ba = App.ba();
		// With both flags true the toast is centered and short; in the second call, with both
		// false, it is long.
		funcoes._showtoast(ba, "Olá", true, Color.BLACK, Color.WHITE, true);
		assertEquals("Olá", ShadowToast.getTextOfLatestToast());
		assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, ShadowToast.getLatestToast().getGravity());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
		funcoes._showtoast(ba, "Olá", false, Color.BLACK, Color.WHITE, false);
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void whatsapp() throws Exception {
		BA ba = App.ba();
		// Neither package is present on a fresh Robolectric device.
		assertFalse(funcoes._iswhatsappinstalled(ba));
		assertFalse(funcoes._iswhatsappbusinessinstalled(ba));
		ShadowPackageManager pm = shadowOf(ba.context.getPackageManager());
		ComponentName c = new ComponentName("com.whatsapp", "com.whatsapp.Main");
		// The package is detected only once it has an activity with a MAIN action and LAUNCHER
		// category.
		pm.addActivityIfNotPresent(c);
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(c, f);
		assertTrue(funcoes._iswhatsappinstalled(ba));
	}

	@Test
	public void textAndNumbers() throws Exception {
		BA ba = App.ba();
		// Any missing delimiter yields "".
		assertEquals("b", utils._gettextbetween(ba, "a[b]c", "[", "]"));
		assertEquals("", utils._gettextbetween(ba, "a[b", "[", "]"));
		assertEquals("", utils._gettextbetween(ba, "ab]", "[", "]"));
		assertEquals(12, utils._parsenonnegativeint(ba, "12"));
		// Negative or non-numeric input yields 0.
		assertEquals(0, utils._parsenonnegativeint(ba, "-5"));
		assertEquals(0, utils._parsenonnegativeint(ba, "abc"));
	}

	/** Pressed shows the system's selector, any other state the panel's earlier background. */
	@Test
	public void selectorBackground() throws Exception {
		BA ba = App.ba();
		PanelWrapper p = new PanelWrapper();
		p.Initialize(ba, "p");
		ColorDrawable old = new ColorDrawable(Color.BLUE);
		p.setBackground(old);
		utils._setselectorbackground(ba, p);
		StateListDrawable d = (StateListDrawable) p.getBackground();
		// The pressed state shows another drawable; an empty state falls back to the panel's
		// earlier background.
		d.setState(new int[] {android.R.attr.state_pressed});
		assertNotSame(old, d.getCurrent());
		d.setState(new int[0]);
		assertSame(old, d.getCurrent());
	}

	@Test
	public void portrait() throws Exception {
		BA ba = App.ba();
		ActivityWrapper a = new ActivityWrapper();
		a.Initialize(ba, "a");
		assertTrue(utils._isportrait(ba, a));
		// "+land" adds the landscape qualifier to the current configuration.
		RuntimeEnvironment.setQualifiers("+land");
		assertFalse(utils._isportrait(ba, a));
	}

	@Test
	public void bitmapCentered() throws Exception {
		BA ba = App.ba();
		ImageView iv = new ImageView(ba.context);
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
		xuiviewsutils._setbitmapcentered(ba, (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), iv), b);
		assertSame(b.getObject(), ((BitmapDrawable) iv.getDrawable()).getBitmap());
		// The bitmap is set as is and shown unscaled at the center.
		assertEquals(ImageView.ScaleType.CENTER, iv.getScaleType());
	}

	/** A list 500 high with two items. */
	private static customlistview list(BA ba, int itemHeight) {
		// Two panels of the given height in a list 300 by 500 px.
		customlistview clv = new customlistview();
		clv._initialize(ba, null, "clv");
		clv._asview().SetLayout(0, 0, 300, 500);
		for (int i = 0; i < 2; i++) {
			B4XViewWrapper p = xuiviewsutils._xui.CreatePanel(ba, "p");
			p.SetLayout(0, 0, 300, itemHeight);
			clv._add(p, i);
		}
		return clv;
	}

	@Test
	public void bottomPadding() throws Exception {
		BA ba = App.ba();
		// The globals set _xui, which list uses to create the panels.
		xuiviewsutils._process_globals();
		customlistview clv = list(ba, 100);
		// With 100 px items a third, padding item fills the rest: with item 1 at offset 100 and
		// density 1 it is 500 - 100 - 100 - 3 = 297 px high.
		xuiviewsutils._addbottompadding(ba, clv, Color.WHITE);
		assertEquals(3, clv._getsize());
		int offset = clv._getrawlistitem(1).Offset;
		assertEquals(500 - offset - 100 - Common.DipToCurrent(3), clv._getrawlistitem(2).Panel.getHeight());
		clv = list(ba, 250);
		// Two 250 px items fill the 500 px list, so no padding item is added.
		xuiviewsutils._addbottompadding(ba, clv, Color.WHITE);
		assertEquals(2, clv._getsize());
	}
}
