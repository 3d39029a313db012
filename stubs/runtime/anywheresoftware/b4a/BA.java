// Stand-in for the B4A runtime's BA: one per module; raises events to the module's static subs
// and resumes the resumable subs that wait for them.
package anywheresoftware.b4a;

import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import anywheresoftware.b4a.objects.B4AException;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	/** WaitFor calls that wait, by event name: each holds the sub and the sender it waits on. */
	static final HashMap<String, ArrayList<Object[]>> waiting = new HashMap<>();
	public final Context context;
	public final BA processBA;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs = new HashMap<>();
	public Exception lastException;
	boolean paused = true;

	public BA(Context context, Object layout, Object processBA, String packageName, String className) {
		this.context = context;
		this.processBA = (BA) processBA;
		this.className = className;
		applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
		anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
	}

	public static abstract class ResumableSub {
		public int state;
		public int catchState;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public interface IterableList {
		int getSize();

		Object Get(int index);
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
	}

	public static void waitFor(String event, ResumableSub rsub, Object sender) {
		waiting.computeIfAbsent(event.toLowerCase(), k -> new ArrayList<>()).add(new Object[] {rsub, sender});
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (paused && !allowDuringPause)
			return null;
		event = event.toLowerCase();
		try {
			ArrayList<Object[]> list = waiting.get(event);
			if (list != null)
				for (Object[] w : list)
					if (w[1] == sender || params.length > 0 && w[1] == params[0]) {
						list.remove(w);
						((ResumableSub) w[0]).resume(this, params);
						return null;
					}
			Method m = htSubs.get(event);
			if (m == null) {
				if (throwErrorIfMissingSub)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(null, params);
		} catch (Exception e) {
			Throwable t = e instanceof InvocationTargetException ? e.getCause() : e;
			B4AException error = new B4AException();
			error.setObject(t instanceof Exception ? (Exception) t : new RuntimeException(t));
			try {
				if (!(Boolean) Class.forName(packageName + ".starter")
						.getMethod("_application_error", B4AException.class, String.class)
						.invoke(null, error, Log.getStackTraceString(t)))
					return null;
			} catch (Exception ignored) {
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public void runHook(String hook, Object target, Object[] args) {
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals(hook))
				try {
					m.invoke(target, args);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
	}

	/**
	 * This stub always returns false. In B4A it is true when the module runs in the debugger's
	 * shell, so here every caller takes its non-shell path.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(double value) {
		return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++)
			if (test instanceof Number && values[i] instanceof Number
					? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
					: values[i].equals(test))
				return i;
		return -1;
	}

	public static Object numberCast(Class<?> cls, Object o) {
		double d = ObjectToNumber(o);
		if (cls == int.class || cls == Integer.class)
			return (int) d;
		if (cls == long.class || cls == Long.class)
			return (long) d;
		if (cls == float.class || cls == Float.class)
			return (float) d;
		return d;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}
}
