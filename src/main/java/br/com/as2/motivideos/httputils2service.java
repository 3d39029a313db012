package br.com.as2.motivideos;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Runs the requests of httpjob off the main thread.
 */
public class httputils2service {
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * A form POST when the job has post data, else a GET. A status other than 2xx, or no answer,
 * fails the job. The job is then handed to its target's JobDone on the main thread.
 */
public static String  _submitjob(final BA _ba,final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
try {
// Each job gets its own thread. The job fields written here are read by JobDone, which runs after
// CallSubDelayed2.
HttpURLConnection _c = (HttpURLConnection) new URL(_job._link).openConnection();
if (_job._postdata != null) {
_c.setDoOutput(true);
_c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
try (OutputStream _out = _c.getOutputStream()) {
_out.write(_job._postdata);
}
}
// Integer division keeps the hundreds: 204 / 100 == 2 succeeds, 404 / 100 == 4 fails.
_job._success = _c.getResponseCode() / 100 == 2;
if (_job._success) {
_job._response = _c.getInputStream().readAllBytes();
} else {
_job._errormessage = _c.getResponseCode() + " " + _c.getResponseMessage();
}
// Not reached when an exception is thrown above.
_c.disconnect();
} catch (Exception e) {
_job._success = false;
_job._errormessage = e.toString();
}
if (!_job._success) Common.LogImpl("", "Job " + _job._link + " failed: " + _job._errormessage, 0);
// Runs on success and on failure, so the target must have a JobDone sub.
Common.CallSubDelayed2(_ba,_job._target,"JobDone",_job);
}
}).start();
return "";
}
}
