package br.com.as2.motivideos;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import host.Host;

/** A new process for each test: Robolectric keeps the static fields of the app's classes. */
final class App {
	static void newProcess() {
		// Without these resets, the onCreate guards would see the previous test's processBA and
		// skip setup.
		main.processGlobalsRun = false;
		main.processBA = null;
		starter.processBA = null;
		servicejobs.processBA = null;
		firebasemessaging.processBA = null;
		ServiceHelper.StarterHelper.starterDone = false;
		Host.services.clear();
	}

	/** A new process with the starter service up and the portal at url. */
	static void startStarter(String url) {
		newProcess();
		Host.start(starter.class, null);
		// Set after the starter has started, so it replaces whatever the starter set.
		starter._siteurl = url;
	}

	static BA ba() {
		// A BA not bound to an activity, named after the utils module.
		return new BA(RuntimeEnvironment.getApplication(), null, null, "br.com.as2.motivideos", "br.com.as2.motivideos.utils");
	}
}
