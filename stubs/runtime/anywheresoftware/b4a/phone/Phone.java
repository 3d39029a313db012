// Stand-in for the B4A Phone library: the device's build values and settings.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
	public int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getModel() {
		return Build.MODEL;
	}

	public String getProduct() {
		return Build.PRODUCT;
	}

	/** A value of the secure settings. */
	public String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	/** Stand-in for the capture of the device log (not rebuilt here): it only keeps its state. */
	public static class LogCat {
		public boolean running;

		public void LogCatStart(BA ba, String[] args, String eventName) {
			running = true;
		}

		public void LogCatStop() {
			running = false;
		}
	}
}
