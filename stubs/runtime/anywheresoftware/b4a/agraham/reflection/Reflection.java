// Stand-in for the Reflection library: runs methods on Target by name and parameter type names.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetContext(BA ba) {
		return ba.context;
	}

	public Object GetActivity(BA ba) {
		return ba.context;
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	public Object RunMethod2(String method, String arg, String type) throws Exception {
		return RunMethod4(method, new Object[] {arg}, new String[] {type});
	}

	/** types are class names; java.lang.int and the like name the primitive types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = type(types[i]);
			if (args[i] instanceof String && classes[i] != String.class)
				args[i] = BA.numberCast(classes[i], args[i]);
		}
		Method m = Target.getClass().getMethod(method, classes);
		m.setAccessible(true);
		return m.invoke(Target, args);
	}

	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int":
				return int.class;
			case "java.lang.long":
				return long.class;
			case "java.lang.float":
				return float.class;
			case "java.lang.double":
				return double.class;
			case "java.lang.boolean":
				return boolean.class;
			default:
				return Class.forName(name);
		}
	}
}
