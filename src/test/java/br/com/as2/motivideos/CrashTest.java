/*
 * errorReport makes servicejobs throw on the starter's thread and checks that the starter's error
 * handling puts the device info, a newline and the exception in starter._errorlog, then starts
 * msgerro, whose label shows that report. deviceInfo checks how SDK levels map to Android version
 * names and the format of the device info text.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import host.Host;
import host.Portal;

@RunWith(RobolectricTestRunner.class)
public class CrashTest {
	/** CarregarComunicado given one label throws; the report goes to msgerro, and on. */
	@Test
	public void errorReport() throws Exception {
		Portal portal = new Portal(Portal.DATA);
		App.startStarter(portal.url);
		BA ba = App.ba();
		LabelWrapper title = new LabelWrapper();
		title.Initialize(ba, "");
		// A one-label array, so CarregarComunicado's access to the second label throws.
		Common.CallSubDelayed3(starter.processBA, servicejobs.getObject(), "CarregarComunicado",
				new LabelWrapper[] {title}, new ImageViewWrapper());
		// The exception raised on the starter's thread surfaces from the run loop.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> Host.runUntil(() -> false, 10000));
		portal.stop();
		String report = starter._errorlog.ToString();
		assertTrue(report, report.startsWith(funcoes._getdeviceinfo(ba) + "\njava.lang.ArrayIndexOutOfBoundsException"));
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(msgerro.class.getName(), next.getComponent().getClassName());
		assertEquals(report, Robolectric.buildActivity(msgerro.class, next).setup().get()._lblerro.getText());
	}

	@Test
	public void deviceInfo() throws Exception {
		BA ba = App.ba();
		int sdk = Build.VERSION.SDK_INT;
		try {
			// SDK 29 gives "10"; SDK 20 has no name and gives "?".
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
			assertEquals("10", funcoes._getandroidversionname(ba));
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 20);
			assertEquals("?", funcoes._getandroidversionname(ba));
		} finally {
			// Restored in finally so later tests see the real SDK level.
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		String info = funcoes._getdeviceinfo(ba);
		// Expected form: manufacturer, model and product joined by " - ", the version name in
		// parentheses, then a line of width x height, scale and dpi.
		assertTrue(info, info.matches(Build.MANUFACTURER + " - " + Build.MODEL + " - " + Build.PRODUCT
				+ " \\(\\?\\)\n\\d+ x \\d+, scale = [\\d.]+ \\(\\d+ dpi\\)"));
	}
}
