// Stand-in for the B4A runtime's ServiceHelper: the services wait for the starter service, which
// runs first, and calls made before a service started reach it once it is created.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
		Common.runPending(service.getClass());
	}

	public static void init() {
	}

	public void StopAutomaticForeground() {
		service.stopForeground(Service.STOP_FOREGROUND_REMOVE);
	}

	public static class StarterHelper {
		/** True once the starter service has been created. */
		public static boolean starterDone;
		private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

		/** True when the starter is done; otherwise starts it, and the caller waits for it. */
		public static boolean startFromServiceCreate(BA ba, boolean dontWait) {
			if (!starterDone && !dontWait)
				try {
					ba.context.startService(new Intent(ba.context, Class.forName(BA.packageName + ".starter")));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			return starterDone || dontWait;
		}

		public static boolean onStartCommand(BA ba, Runnable handleStart) {
			if (starterDone)
				handleStart.run();
			return starterDone;
		}

		public static void addWaitForLayout(Runnable r) {
			waitForLayouts.add(r);
		}

		public static void removeWaitForLayout() {
			waitForLayouts.remove(0);
		}

		/** Called when the starter is created: runs what waited for it, in order. */
		public static void runWaitForLayouts() {
			starterDone = true;
			while (!waitForLayouts.isEmpty())
				waitForLayouts.get(0).run();
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			w.setObject(intent != null && intent.hasExtra("b4a_internal_intent")
					? intent.getParcelableExtra("b4a_internal_intent") : intent);
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> cls) {
			context.startService(intent);
		}
	}
}
