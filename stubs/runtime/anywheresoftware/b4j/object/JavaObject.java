// Stand-in for the JavaObject library: runs a method of the object, or a static one of a class,
// chosen by name and by the types of the arguments.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	private Class<?> cls;

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		cls = Class.forName(className);
		setObject(null);
		return this;
	}

	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		Class<?> c = getObject() != null ? getObject().getClass() : cls;
		for (Method m : c.getMethods())
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args)
					&& (getObject() != null || Modifier.isStatic(m.getModifiers())))
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(c.getName() + "." + method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = types[i].isPrimitive()
					? java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType() : types[i];
			if (args[i] == null ? types[i].isPrimitive() : !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
