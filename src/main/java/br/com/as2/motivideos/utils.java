/*
 * Static helpers for views, strings and Android resources: centring one view on another, turning a
 * numeric string into a non-negative int, cutting text between two markers, checking orientation,
 * and reaching resources and activity transitions through reflection. _process_globals clears
 * _lasttick and fills the animation-name fields from main._decryptstring. _getdrawableresource
 * feeds _setselectorbackground, which builds a pressed/selected background for a panel.
 */
package br.com.as2.motivideos;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
	private static utils mostCurrent = new utils();
	public Common __c;
	public static String _animation_left_right = "";
	public static String _animation_left_right1 = "";
	public static String _animation_right_left = "";
	public static String _animation_right_left1 = "";
	public static String _animation_zoom_enter = "";
	public static String _animation_zoom_exit = "";
	public dateutils _dateutils;
	public static long  _lasttick = 0L;
	public br.com.as2.motivideos.main _main;
	public br.com.as2.motivideos.historico _historico;
	public br.com.as2.motivideos.starter _starter;
	public br.com.as2.motivideos.funcoes _funcoes;
	public br.com.as2.motivideos.firebasemessaging _firebasemessaging;
	public br.com.as2.motivideos.xuiviewsutils _xuiviewsutils;
	public br.com.as2.motivideos.recyclerutils _recyclerutils;
	public br.com.as2.motivideos.scalexy _scalexy;
	public br.com.as2.motivideos.servicejobs _servicejobs;
	public br.com.as2.motivideos.msgerro _msgerro;
	public br.com.as2.motivideos.httputils2service _httputils2service;

public static Object  getObject() {
		// The module exposes only static members, so asking for an instance always throws.
		throw new RuntimeException("Code module does not support this method.");}
public static String  _centerhorizontally(BA _ba,ConcreteViewWrapper _target,ConcreteViewWrapper _parent) throws Exception{
// The result uses the same coordinate space as the parent's own left: a parent at left 10 and 200
// wide with a 100-wide target gives 10 + 50 = 60.
_target.setLeft((int) (_parent.getLeft()+(_parent.getWidth()-_target.getWidth())/2.0));
return "";
}
public static String  _centervertically(BA _ba,ConcreteViewWrapper _target,ConcreteViewWrapper _parent) throws Exception{
_target.setTop((int) (_parent.getTop()+(_parent.getHeight()-_target.getHeight())/2.0));
return "";
}
public static String  _process_globals() throws Exception{
_lasttick = 0L;
_animation_left_right = main._decryptstring(new byte[]{}, 822567);
_animation_left_right1 = main._decryptstring(new byte[]{}, 490981);
_animation_right_left = main._decryptstring(new byte[]{}, 785356);
_animation_right_left1 = main._decryptstring(new byte[]{}, 449375);
_animation_zoom_enter = main._decryptstring(new byte[]{}, 822400);
_animation_zoom_exit = main._decryptstring(new byte[]{}, 876534);
return "";
}
// Looks up a drawable of the Android system resources by its name.
public static Object  _getdrawableresource(BA _ba,String _name) throws Exception{
Reflection _r = null;
int _id = 0;
_r = new Reflection();
// Prefers the process BA and falls back to _ba when processBA is null, the same choice made in
// every reflection call in this module.
_r.Target = _r.GetContext(_ba.processBA==null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
// The id is looked up in the system Resources under the android package, so only framework
// drawables are found; getIdentifier returns 0 for an unknown name.
_id = (int) (BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{_name,"drawable","android"},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(_ba.processBA==null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
// Sets the enter and exit animations of the current activity from the resource ids found by name.
public static String  _overrideactivityanimation(BA _ba,String _enter,String _exit) throws Exception{
Reflection _r = null;
String _packagename = "";
int _enterid = 0;
int _exitid = 0;
_r = new Reflection();
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// Reads static int fields of the app's R$anim class, so enter and exit must be animation resource
// names declared in the app package.
_enterid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim",_enter)));
_exitid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename + ".R$anim",_exit)));
_r.Target = _r.GetActivity((_ba.processBA==null ? _ba : _ba.processBA));
// Android applies overridePendingTransition only right after startActivity or finish, so this must
// be called immediately after one of those.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enterid),(Object)(_exitid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static int  _parsenonnegativeint(BA _ba,String _s) throws Exception{
// Values are truncated, not rounded: "3.9" gives 3, while "-1" and any string failing IsNumber
// give 0.
return Common.IsNumber(_s) && Double.parseDouble(_s)>=0.0 ? (int) Double.parseDouble(_s) : 0;
}
public static String  _setselectorbackground(BA _ba,PanelWrapper _pnl) throws Exception{
StateListDrawable _drawable1 = null;
Object _pressed = null;
Object _focused = null;
_drawable1 = new StateListDrawable();
_pressed = _getdrawableresource(_ba,"list_selector_background_pressed");
_focused = _getdrawableresource(_ba,"list_selector_background_focus");
_drawable1.Initialize();
// States are matched in the order they are added, so pressed wins over selected. The catch-all
// added last keeps the panel's existing background, read before setBackground replaces it, for
// every other state.
_drawable1.AddState(android.R.attr.state_pressed,(Drawable)(_pressed));
_drawable1.AddState(android.R.attr.state_selected,(Drawable)(_focused));
_drawable1.AddCatchAllState(_pnl.getBackground());
_pnl.setBackground(_drawable1.getObject());
return "";
}
public static String  _gettextbetween(BA _ba,String _text,String _left,String _right) throws Exception{
long _lpos = 0L;
long _rpos = 0L;
_lpos = (long) (_text.indexOf(_left));
if (_lpos>=0) { 
// The search for the right marker starts after the whole left marker, so "a[bc]d" with "[" and "]"
// finds positions 1 and 4 and returns "bc".
_rpos = (long) (_text.indexOf(_right,(int) (_lpos+_left.length())));
if (_rpos>=0) { 
return _text.substring((int) (_lpos+_left.length()),(int) (_rpos));
 }else {
return "";
 }
 }else {
return "";
 }
}
public static boolean  _isportrait(BA _ba,ActivityWrapper _stage) throws Exception{
// A square stage counts as portrait.
return _stage.getWidth()<=_stage.getHeight();
}
}
