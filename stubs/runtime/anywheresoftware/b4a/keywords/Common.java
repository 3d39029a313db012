// Stand-in for the B4A runtime's Common keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static Bit Bit;
	public static Colors Colors;
	public static Gravity Gravity;
	public static TypefaceWrapper Typeface;
	public static anywheresoftware.b4a.objects.streams.File File;
	/** Calls for services that are not running yet, by service class: run once each one starts. */
	static final HashMap<Class<?>, ArrayList<Runnable>> pending = new HashMap<>();
	private static final Random random = new Random();

	public static void LogImpl(String line, String msg, int color) {
		Log.i("B4A", msg);
	}

	/**
	 * This stub ignores format and always prints the value as a time of day, HH:mm:ss. B4A uses
	 * format to choose among date, time, number and other outputs.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		return new SimpleDateFormat("HH:mm:ss").format((long) BA.ObjectToNumber(value));
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent intent = activity instanceof IntentWrapper ? ((IntentWrapper) activity).getObject()
				: new Intent(ba.context, (Class<?>) activity);
		if (!(ba.context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(intent);
	}

	public static void CallSubDelayed(BA ba, Object component, String sub) {
		callSub(ba, (Class<?>) component, sub);
	}

	public static void CallSubDelayed2(BA ba, Object component, String sub, Object arg) {
		callSub(ba, (Class<?>) component, sub, arg);
	}

	public static void CallSubDelayed3(BA ba, Object component, String sub, Object arg1, Object arg2) {
		callSub(ba, (Class<?>) component, sub, arg1, arg2);
	}

	private static void callSub(BA ba, Class<?> component, String sub, Object... args) {
		Runnable call = () -> targetBA(component).raiseEvent2(null, true, sub, false, args);
		synchronized (pending) {
			if (targetBA(component) == null) {
				pending.computeIfAbsent(component, k -> new ArrayList<>()).add(call);
				ba.context.startService(new Intent(ba.context, component));
				return;
			}
		}
		new Handler(Looper.getMainLooper()).post(call);
	}

	private static BA targetBA(Class<?> component) {
		try {
			return (BA) component.getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Posts the calls that waited for this service, now that its BA exists. */
	public static void runPending(Class<?> component) {
		synchronized (pending) {
			ArrayList<Runnable> calls = pending.remove(component);
			if (calls != null)
				for (Runnable call : calls)
					new Handler(Looper.getMainLooper()).post(call);
		}
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object senderFilter) {
		BA.waitFor(event, rsub, senderFilter);
	}

	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.lastException);
		return e;
	}

	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (metrics().heightPixels * percent / 100);
	}

	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static String GetDeviceLayoutValues(BA ba) {
		DisplayMetrics m = metrics();
		return m.widthPixels + " x " + m.heightPixels + ", scale = " + m.density + " (" + m.densityDpi + " dpi)";
	}
}
