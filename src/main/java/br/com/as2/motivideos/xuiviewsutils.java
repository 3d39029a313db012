/*
 * Helpers for B4X views: padding a CustomListView so its content reaches the bottom, triggering
 * haptic feedback, centring a bitmap in an image view and setting text from any value.
 * _process_globals creates the shared XUI instance and clears _initialized. _initialize flips that
 * flag once per process, and _performhapticfeedback calls it before using the view.
 */
package br.com.as2.motivideos;

import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
	public Common __c;
	public static boolean _initialized = false;
	public static B4XViewWrapper.XUI _xui;
	public dateutils _dateutils;
	public br.com.as2.motivideos.main _main;
	public br.com.as2.motivideos.historico _historico;
	public br.com.as2.motivideos.starter _starter;
	public br.com.as2.motivideos.funcoes _funcoes;
	public br.com.as2.motivideos.firebasemessaging _firebasemessaging;
	public br.com.as2.motivideos.utils _utils;
	public br.com.as2.motivideos.recyclerutils _recyclerutils;
	public br.com.as2.motivideos.scalexy _scalexy;
	public br.com.as2.motivideos.servicejobs _servicejobs;
	public br.com.as2.motivideos.msgerro _msgerro;
	public br.com.as2.motivideos.httputils2service _httputils2service;

public static Object  getObject() {
		throw new RuntimeException("Code module does not support this method.");}
// Adds a filler panel below the last item so that the list content reaches the bottom of the view.
public static String  _addbottompadding(BA _ba,customlistview _clv,int _color) throws Exception{
customlistview._clvitem _lastitem = null;
B4XViewWrapper _p = null;
int _height = 0;
// An empty list gets no padding, since there is no last item to measure from.
if (_clv._getsize()==0) { 
return "";}
_lastitem = _clv._getrawlistitem(_clv._getsize()-1);
// Padding is added only when the last item ends above the bottom of the list view; a list already
// filling the view is left alone.
if (_lastitem.Offset+_lastitem.Panel.getHeight()<_clv._asview().getHeight()) { 
_p = _xui.CreatePanel(_ba.processBA==null ? _ba : _ba.processBA,"stub");
_p.setColor(_color);
// With a view 800 high and a last item at offset 500 that is 200 high, the filler is 100 minus 3
// dip, plus 5 more on B4J.
_height = (int) (_clv._asview().getHeight()-_lastitem.Offset-_lastitem.Panel.getHeight()-Common.DipToCurrent((int) (3)));
if (_xui.getIsB4J()) { 
_height = (int) (_height+5);};
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_height);
_clv._add(_p,(Object)(""));
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
public static String  _initialize(BA _ba) throws Exception{
if (_initialized) { 
return "";};
_initialized = true;
return "";
}
public static String  _performhapticfeedback(BA _ba,B4XViewWrapper _v) throws Exception{
JavaObject _jo = null;
_initialize(_ba);
_jo = new JavaObject();
_jo.setObject((java.lang.Object)(_v.getObject()));
// The boolean returned by performHapticFeedback is dropped; whether the device responds depends on
// the system feedback settings.
_jo.RunMethod("performHapticFeedback",new Object[]{android.view.HapticFeedbackConstants.VIRTUAL_KEY});
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_initialized = false;
return "";
}
public static String  _setbitmapcentered(BA _ba,B4XViewWrapper _iv,B4XViewWrapper.B4XBitmapWrapper _b) throws Exception{
ImageViewWrapper _imageview = null;
_iv.SetBitmap(_b.getObject());
// The underlying object is cast to ImageView, so _iv must wrap an ImageView; gravity CENTER then
// centres the bitmap set above.
_imageview = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) (_iv.getObject()));
_imageview.setGravity(Common.Gravity.CENTER);
return "";
}
public static String  _settextvalue(BA _ba,B4XViewWrapper _tv,Object _value) throws Exception{
_tv.setText(BA.ObjectToCharSequence(_value));
return "";
}
}
