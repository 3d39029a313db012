/*
 * A code module that holds only references to the other modules: it has no data of its own, its
 * process setup does nothing, and asking it for an object throws.
 */
package br.com.as2.motivideos;

import b4a.example.dateutils;

public class historico {
	private static historico mostCurrent = new historico();
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public funcoes _funcoes = null;
public firebasemessaging _firebasemessaging = null;
public utils _utils = null;
public recyclerutils _recyclerutils = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public msgerro _msgerro = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public static Object getObject() {
// Code modules have no instance object, so this always throws.
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
