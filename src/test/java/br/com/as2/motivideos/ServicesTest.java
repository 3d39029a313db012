/*
 * Tests the starter and servicejobs services under Robolectric. They cover the registration flag
 * read from a file named by the Android ID, and the subscription to the Firebase topic. They also
 * check the order of create and start when servicejobs is created before the starter, and that
 * each broadcast receiver starts its own service with the received intent wrapped inside. These
 * tests start the starter with an empty address, so no portal runs.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import anywheresoftware.b4a.objects.FirebaseMessagingWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void registeredByTheDeviceFile() throws Exception {
		// The starter takes this secure setting as the device id; a file of that name in the files
		// folder marks the device as registered.
		Settings.Secure.putString(app.getContentResolver(), "android_id", "a1b2c3");
		File mark = new File(app.getFilesDir(), "a1b2c3");
		assertTrue(mark.createNewFile());
		App.startStarter("");
		assertEquals("a1b2c3", starter._deviceid);
		assertTrue(starter._fl_v);
		assertEquals(1, starter._registeredflag);
		// With the file gone, a new start of the starter clears both flags.
		assertTrue(mark.delete());
		App.startStarter("");
		assertFalse(starter._fl_v);
		assertEquals(0, starter._registeredflag);
	}

	@Test
	public void subscribesToTheTopic() throws Exception {
		// topics is static and outlives each test, so an earlier subscription would end the wait
		// at once.
		FirebaseMessagingWrapper.topics.clear();
		App.startStarter("");
		Host.runUntil(() -> !FirebaseMessagingWrapper.topics.isEmpty(), 5000);
		assertEquals(List.of("motivideos"), List.copyOf(FirebaseMessagingWrapper.topics));
	}

	/** Created before the starter, servicejobs raises its create and start once the starter is up. */
	@Test
	public void servicejobsWaitsForTheStarter() throws Exception {
		App.newProcess();
		// servicejobs is created and started while no starter exists yet.
		servicejobs jobs = Robolectric.buildService(servicejobs.class).create().startCommand(0, 1).get();
		Host.runUntil(() -> ServiceHelper.StarterHelper.starterDone, 5000);
		// The regex keeps only the two services' lifecycle lines; servicejobs's create and start
		// must fall between the starter's create and its start.
		assertEquals(List.of("*** Service (starter) Create ***", "** Service (servicejobs) Create **",
				"** Service (servicejobs) Start **", "** Service (starter) Start **"),
				ShadowLog.getLogsForTag("B4A").stream().map(l -> l.msg)
						.filter(m -> m.matches("\\*+ Service \\((starter|servicejobs)\\) \\w+ \\*+")).collect(Collectors.toList()));
		assertTrue(shadowOf(jobs).isForegroundStopped());
	}

	@Test
	public void receiversStartTheirService() {
		// The actions "a" and "b" tie each started intent back to its receiver.
		new starter.starter_BR().onReceive(app, new Intent("a"));
		new servicejobs.servicejobs_BR().onReceive(app, new Intent("b"));
		for (String expected : new String[] {"starter:a", "servicejobs:b"}) {
			Intent started = shadowOf(app).getNextStartedService();
			// getShortClassName gives ".starter", so substring(1) drops the dot; the received
			// intent travels in the extra b4a_internal_intent.
			assertEquals(expected, started.getComponent().getShortClassName().substring(1) + ":"
					+ ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		}
	}
}
