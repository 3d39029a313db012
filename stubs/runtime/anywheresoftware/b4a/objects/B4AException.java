// Stand-in for the B4A runtime's Exception wrapper.
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}
