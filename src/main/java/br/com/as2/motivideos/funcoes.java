/*
 * Static helpers for other modules: reading device facts (an id, the Android version name, maker
 * and model, layout values), checking network state and whether given packages can be launched,
 * and building styled text and toasts. Each method is static and takes the caller's BA context, so
 * the helpers keep no state of their own apart from the _enable flag and the mostCurrent instance.
 * _get_device_id feeds _check_device_developer, and _getandroidversionname feeds _getdeviceinfo,
 * which _handle_app_error writes into starter's error log.
 */
package br.com.as2.motivideos;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class funcoes {
	/**
	 * The single instance through which _handle_app_error reaches the starter module's _errorlog.
	 */
	private static funcoes mostCurrent = new funcoes();
public static boolean _enable;
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public starter _starter = null;
public firebasemessaging _firebasemessaging = null;
public utils _utils = null;
public recyclerutils _recyclerutils = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public msgerro _msgerro = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Pairs with _ise: _ise(ba, _boolToInt(ba, x)) gives back x, because only 1 counts as true.
 */
public static int  _boolToInt(BA ba,boolean _value) throws Exception{
if (_value) { 
return (int) (1);};
return (int) (0);
}
public static boolean  _check_device_developer(BA ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _devinvendas = null;
int _count = 0;
int _i = 0;
boolean _ret = false;
_devinvendas = new anywheresoftware.b4a.objects.collections.List();
_count = 0;
_i = 0;
_ret = false;
_devinvendas.Initialize();
// Known developer device IDs
_devinvendas.Add((Object)("6045821326e93b820"));
_devinvendas.Add((Object)("4204a6aae0848100"));
_devinvendas.Add((Object)("0433147152"));
_devinvendas.Add((Object)("0023619015"));
_devinvendas.Add((Object)("4ea1e5168195085a"));
_devinvendas.Add((Object)("BY900AHBTZ"));
_devinvendas.Add((Object)("3204dcd029cd6119"));
_devinvendas.Add((Object)("0023610146"));
_devinvendas.Add((Object)("0031496828"));
_devinvendas.Add((Object)("abd9c661"));
// Last index, not size: with 10 entries _count is 9, and the loop runs from 0 to 9 inclusive,
// covering every entry.
_count = (int) (_devinvendas.getSize()-1);
{
final int step14 = 1;
final int limit14 = _count;
_i = (int) (0) ;
for (;(step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14);_i = ((int)(0 + _i + step14)) ) {
// The device id is compared by exact string equality, and the loop does not stop at the first
// match. The result is true if any entry matches, and stays false otherwise.
if ((_get_device_id(ba)).equals(BA.ObjectToString(_devinvendas.Get(_i)))) { 
_ret = true;
 };
 }
};
return _ret;
}
public static boolean  _isnetworkconnected(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _cm = null;
_cm = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Uses the process context when there is one, so the same call works from activities and services.
_cm.Target = _cm.GetContext(ba.processBA != null ? ba.processBA : ba);
_cm.Target = _cm.RunMethod2("getSystemService","connectivity",BA.ObjectToString("java.lang.String"));
_cm.Target = _cm.RunMethod("getActiveNetworkInfo");
// getActiveNetworkInfo gives null when there is no active network, so that case returns false
// without a further call.
if (_cm.Target!= null) { 
return BA.ObjectToBoolean(_cm.RunMethod("isConnectedOrConnecting"));
 }else {
return false;
 }
}
public static CSBuilder  _buildiconrepeat(BA ba,float _qtas,int _cor) throws Exception{
CSBuilder _cs = null;
int _i = 0;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_i = 0;
// Repeats a Material Icons glyph qtas times
_cs.Initialize().Size((int) (21)).Color(_cor).Typeface(TypefaceWrapper.getMATERIALICONS());
{
final int step3 = 1;
// The float count is truncated: 2.7 yields 2 glyphs, and 0 or a negative value yields none,
// because the loop starts at 1.
final int limit3 = (int) (_qtas);
_i = (int) (1) ;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3);_i = ((int)(0 + _i + step3)) ) {
_cs.Append(BA.ObjectToCharSequence(Common.Chr((int) (0xe838))));
 }
};
// Closes the size, colour and typeface spans opened above, so the builder can be returned for
// display.
_cs.PopAll();
return _cs;
}
public static String  _describeaderror(BA ba,String _errcode) throws Exception{
String _msg = "";
_msg = "";
// switchObjectToInt gives the position of the matching string, so case 0 means code "0". An
// unmatched code leaves _msg empty: "5" becomes "5 - ", and "2" becomes "2 - NETWORK_ERROR".
switch (BA.switchObjectToInt(_errcode,BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3))) {
case 0:
_msg = "INTERNAL_ERROR";
 break;
case 1:
_msg = "INVALID_REQUEST";
 break;
case 2:
_msg = "NETWORK_ERROR";
 break;
case 3:
_msg = "NO_FILL";
 break;
}
;
return ""+_errcode+" - "+_msg;
}
public static String  _get_device_id(BA ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _id = "";
anywheresoftware.b4a.phone.Phone _ph = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_id = "";
_ph = new anywheresoftware.b4a.phone.Phone();
// Below API 9 there is no Build.SERIAL, so a random id is kept in a file
if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<android.os.Build.VERSION_CODES.GINGERBREAD) { 
if (File.Exists(File.getDirInternal(),"__id")) { 
_id = File.ReadString(File.getDirInternal(),"__id");
 }else {
// The new random id is saved to "__id", so every later call on this device reads back the same
// value instead of drawing a new one.
_id = BA.NumberToString(Common.Rnd((int) (0x10000000),(int) (0x7fffffff)));
File.WriteString(File.getDirInternal(),"__id",_id);
 };
 }else {
_id = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
// Compared in lower case, so "UNKNOWN" and "unknown" both fall back to the android_id setting.
if (_id.toLowerCase().equals("unknown")) { 
_id = _ph.GetSettings("android_id");
 };
 };
// Only a null id is replaced, and it becomes "0"; an empty string is returned as it is.
if (_isnull(ba,_id)) { 
_id = BA.NumberToString(0);};
return _id;
}
public static String  _getandroidversionname(BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _phone1 = null;
String _n = "";
_phone1 = new anywheresoftware.b4a.phone.Phone();
_n = "";
// The case labels are positions in this list, not SDK numbers: SDK 23 sits at position 20, giving
// "6.0". SDK 20 is not listed, so it and anything above 30 fall to "?".
switch (BA.switchObjectToInt(_phone1.getSdkVersion(),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10),(int) (11),(int) (12),(int) (13),(int) (14),(int) (15),(int) (16),(int) (17),(int) (18),(int) (19),(int) (21),(int) (22),(int) (23),(int) (24),(int) (25),(int) (26),(int) (27),(int) (28),(int) (29),(int) (30))) {
case 0:
_n = "1.1";
 break;
case 1:
_n = "1.5";
 break;
case 2:
_n = "1.6";
 break;
case 3:
_n = "2.0";
 break;
case 4:
_n = "2.0.1";
 break;
case 5:
_n = "2.1";
 break;
case 6:
_n = "2.2";
 break;
case 7:
_n = "2.3";
 break;
case 8:
_n = "2.3.x";
 break;
case 9:
_n = "3.0";
 break;
case 10:
_n = "3.1";
 break;
case 11:
_n = "3.2";
 break;
case 12:
_n = "4.0";
 break;
case 13:
_n = "4.0.3";
 break;
case 14:
_n = "4.1";
 break;
case 15:
_n = "4.2";
 break;
case 16:
_n = "4.3";
 break;
case 17:
_n = "4.4";
 break;
case 18:
_n = "5.0";
 break;
case 19:
_n = "5.1";
 break;
case 20:
_n = "6.0";
 break;
case 21:
_n = "7.0";
 break;
case 22:
_n = "7.1";
 break;
case 23:
_n = "8.0";
 break;
case 24:
_n = "8.1";
 break;
case 25:
_n = "9.0";
 break;
case 26:
_n = "10";
 break;
case 27:
_n = "11";
 break;
default:
_n = "?";
 break;
}
;
return _n;
}
public static String  _getdeviceinfo(BA ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
// Gives "maker - model - product (version)" on one line, then the layout values on the next.
return _p.getManufacturer()+" - "+_p.getModel()+" - "+_p.getProduct()+" ("+_getandroidversionname(ba)+")\n"+Common.GetDeviceLayoutValues(ba).toString();
}
/**
 * Puts the device's description into starter's error log, ahead of the stack trace that
 * starter._application_error appends.
 */
public static String  _handle_app_error(BA ba) throws Exception{
// The trailing CRLF makes whatever is appended next start on its own line.
mostCurrent._starter._errorlog.Append(_getdeviceinfo(ba)).Append(Common.CRLF);
return "";
}
public static Object getObject() {
// A code module has no instance object, so every call throws.
throw new RuntimeException("Code module does not support this method.");
}
public static boolean  _ise(BA ba,int _v) throws Exception{
return _v==1;
}
public static boolean  _isnull(BA ba,Object _o) throws Exception{
return _o== null;
}
public static String  _process_globals() throws Exception{
// Resets the module-wide flag to false whenever process globals are set up.
_enable = false;
return "";
}
// Shows a toast with a custom background colour and text colour
public static String  _showtoast(BA ba,final Object _toastmessage,final boolean _shortduration,final int _color_,final int _txtcolor_,final boolean _center) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
int _duration = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4j.object.JavaObject _t = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _vg = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
// Maps the flag onto the platform constants, so callers never pass raw Toast durations.
_duration = _shortduration ? android.widget.Toast.LENGTH_SHORT : android.widget.Toast.LENGTH_LONG;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The text colour is applied through a span on the message, so the toast's own text view needs no
// change.
_cs.Initialize().Color(_txtcolor_).Append(BA.ObjectToCharSequence(_toastmessage)).PopAll();
_t = new anywheresoftware.b4j.object.JavaObject();
// Toast.makeText is called through JavaObject, and the result is wrapped so that later methods can
// be run on it by name.
_t = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _t.InitializeStatic("android.widget.Toast").RunMethod("makeText",new Object[]{_jo.getObject(),_cs.getObject(),BA.numberCast(int.class, _duration)}));
_vg = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_vg.setObject((android.view.View)(_t.RunMethod("getView",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is a corner radius of 20 dip, which gives the replacement background rounded
// corners in _color_.
_cd.Initialize(_color_,Common.DipToCurrent((int) (20)));
_vg.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
if (_center) { 
// Combines the two gravity flags with zero x and y offsets, which places the toast in the middle
// of the screen.
_t.RunMethod("setGravity",new Object[]{(Object)(Bit.Or(Gravity.CENTER_HORIZONTAL,Gravity.CENTER_VERTICAL)),(Object)(0),(Object)(0)});};
_t.RunMethod("show",(Object[])(Common.Null));
return "";
}
public static boolean  _iswhatsappbusinessinstalled(BA ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// GetApplicationIntent yields an uninitialized intent when the package has no launch intent, so
// IsInitialized reports whether it can be launched.
_in = _pm.GetApplicationIntent("com.whatsapp.w4b");
return _in.IsInitialized();
}
public static boolean  _iswhatsappinstalled(BA ba) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
// Same check as _iswhatsappbusinessinstalled, run against the other package name.
_in = _pm.GetApplicationIntent("com.whatsapp");
return _in.IsInitialized();
}
}
