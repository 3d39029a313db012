package br.com.as2.motivideos;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request: _post or _download submits it to httputils2service, which hands the job to the
 * target's JobDone when it completes.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _link = "";
public byte[] _postdata = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _target) throws Exception{
ba = _ba;
_jobname = _name;
this._target = _target;
return "";
}
/**
 * Sends the name value pairs as a form: name=value, joined by &, each part URL encoded.
 */
public String  _post(String _link,String[] _namevalues) throws Exception{
StringBuilder _sb = new StringBuilder();
// Names and values alternate. An odd length throws ArrayIndexOutOfBoundsException on the last
// name. Example: {"a","1","b","x y"} gives "a=1&b=x+y".
for (int _i = 0; _i < _namevalues.length; _i = _i + 2) {
if (_i > 0) _sb.append("&");
_sb.append(java.net.URLEncoder.encode(_namevalues[_i], "UTF-8")).append("=").append(java.net.URLEncoder.encode(_namevalues[_i + 1], "UTF-8"));
}
this._link = _link;
_postdata = _sb.toString().getBytes("UTF-8");
httputils2service._submitjob(ba,this);
return "";
}
public String  _download(String _link) throws Exception{
this._link = _link;
// Null post data makes _submitjob send a GET. It also clears data left by an earlier _post on a
// reused job.
_postdata = null;
httputils2service._submitjob(ba,this);
return "";
}
/**
 * _response is set only on success, so after a failure or _release this throws.
 */
public String  _getstring() throws Exception{
return new String(_response, "UTF-8");
}
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getbitmap() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
android.graphics.Bitmap _bmp = android.graphics.BitmapFactory.decodeByteArray(_response, 0, _response.length);
// decodeByteArray returns null for bytes that are not an image.
if (_bmp == null) throw new RuntimeException("Error loading bitmap.");
_b.Initialize3(_bmp);
return _b;
}
public String  _release() throws Exception{
_response = null;
return "";
}
}
