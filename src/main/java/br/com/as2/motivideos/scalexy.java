/*
 * A code module with empty process globals and no object for getObject.
 */
package br.com.as2.motivideos;

public class scalexy {
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
