/*
 * Android starter service that sets up the app's process-wide runtime and state before other
 * modules use it. On the first creation in a process, onCreate builds the shared BA object, runs
 * main's global initialisation by reflection and registers this class's handlers. It then raises
 * service_create, which fills the static fields: folders, analytics, ads, topic subscription,
 * device id, registration flag and logcat capture. Start commands go through StarterHelper to
 * handleStart, and a nested broadcast receiver forwards its intents to this service.
 * _application_error is the process's crash path: it records the stack trace and opens the msgerro
 * screen.
 */
package br.com.as2.motivideos;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4j.object.JavaObject;

public class starter extends Service {

	/**
	 * Returns the class itself, so a caller can name this module as a target without holding an
	 * instance.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // The runtime is built only once per process. If the service is created again, it reuses
        // processBA and reruns only the steps after this block.
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.as2.motivideos", "br.com.as2.motivideos.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure in main's initializeProcessGlobals is rethrown unchecked, which
                // aborts service creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            // Fills processBA.htSubs, the map that handleStart searches for the service_start
            // handler.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A new ServiceHelper is made on every onCreate because it wraps this particular instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.motivideos.starter", processBA, _service, Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
		
	}

    @Override
	public void onStart(Intent intent, int startId) {
        // The legacy start callback delegates with zero flags and zero startId.
        onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, a fallback runnable is queued instead.
    	// That runnable unpauses, raises service_create a second time, handles the start and then
    	// removes its own wait entry.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
			        BA.LogInfo("** Service (starter) Create **");
			        processBA.raiseEvent(null, "service_create");
			        handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate this service after the system kills it.
		return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// A missing entry means no start event is raised at all.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// _service_start takes one parameter, so it receives the intent wrapped by
    		// handleStartIntent rather than the bare call.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service,  processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
    }
    public static class starter_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
            // The received intent travels as the extra "b4a_internal_intent". A null intent
            // produces a plain start with no extra.
            android.content.Intent in = new android.content.Intent(context, starter.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
        }

    }
    
    /**
     * This is reassigned on each onCreate. Static handlers go through it to reach module fields
     * such as _funcoes and _msgerro.
     */
    static starter mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Collects the stack trace that _application_error appends after a crash.
 */
public static anywheresoftware.b4a.keywords.StringBuilderWrapper _errorlog = null;
public static anywheresoftware.b4a.phone.Phone.LogCat _logcat = null;
public static String _stringresource = "";
public static boolean _fl_v = false;
public static int _registeredflag = 0;
public static String _buffertext = "";
public static String _siteurl = "";
public static String _companyurl = "";
public static String _videopath = "";
public static int _counter = 0;
public static anywheresoftware.b4a.objects.collections.List _itemlist = null;
public b4a.example.dateutils _dateutils = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public br.com.as2.motivideos.main _main = null;
public br.com.as2.motivideos.historico _historico = null;
public br.com.as2.motivideos.funcoes _funcoes = null;
public br.com.as2.motivideos.firebasemessaging _firebasemessaging = null;
public br.com.as2.motivideos.utils _utils = null;
public br.com.as2.motivideos.recyclerutils _recyclerutils = null;
public br.com.as2.motivideos.scalexy _scalexy = null;
public br.com.as2.motivideos.servicejobs _servicejobs = null;
public br.com.as2.motivideos.msgerro _msgerro = null;
public br.com.as2.motivideos.httputils2service _httputils2service = null;
public static anywheresoftware.b4a.objects.RuntimePermissions _permissions = null;
public br.com.as2.motivideos.xuiviewsutils _xuiviewsutils = null;
public static String _tempext = "";
public static String _tempint = "";
public static String _deviceid = "";
public static int _retrycount = 0;
public static int _pollinterval = 0;
public static String _lastmessage = "";
public static String _lasttopic = "";
public static String _img_url = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img_bmp = null;
/**
 * Logs the current time and lets funcoes handle the error. It then blocks the failing thread for
 * 500 ms, stops logcat capture, appends the trace to _errorlog and starts the msgerro activity. It
 * always returns true.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("", "Current time: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("time",DateTime.getNow()), 0);
mostCurrent._funcoes._handle_app_error(processBA);
// pause the current thread for 500 ms
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
_logcat.LogCatStop();
_errorlog.Append(_stacktrace);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._msgerro.getObject()));
return true;
}
/**
 * Assigns starting values only. _itemlist, _errorlog and _analytics stay uninitialised wrappers
 * until _service_create initialises them.
 */
public static String  _process_globals() throws Exception{
_errorlog = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_stringresource = main._decryptstring(new byte[]{},(int) (378197));
_fl_v = anywheresoftware.b4a.keywords.Common.False;
_registeredflag = (int) (0);
_buffertext = "";
_siteurl = "";
_companyurl = "";
_videopath = "";
_counter = (int) (0);
_itemlist = new anywheresoftware.b4a.objects.collections.List();
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_permissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_tempext = "";
_tempint = "";
_deviceid = "";
_retrycount = (int) (0);
_pollinterval = (int) (0);
_lastmessage = "";
_lasttopic = "";
_img_url = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
public static String  _service_create() throws Exception{
_companyurl = "http://www.vendor.example/";
_siteurl = "https://www.portal.example/";
_videopath = "videos/motiva/";
// _tempext is the default safe external folder, and _tempint is its "shared" subfolder.
_tempext = _permissions.GetSafeDirDefaultExternal("");
_tempint = _permissions.GetSafeDirDefaultExternal("shared");
_analytics.Initialize();
new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper().Initialize();
_itemlist.Initialize();
// Runs SubscribeToTopics in firebasemessaging after the current event completes, rather than
// inline.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
// The id returned here also serves as the name of the marker file checked below.
_deviceid = mostCurrent._funcoes._get_device_id(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("", _deviceid, 0);
// a file named after the device id marks the device as registered
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_deviceid)) { 
_fl_v = anywheresoftware.b4a.keywords.Common.True;
_registeredflag = (int) (1);
 }else {
_fl_v = anywheresoftware.b4a.keywords.Common.False;
_registeredflag = (int) (0);
 };
_errorlog.Initialize();
// Starts capture under the event name "logcat" with four empty filter strings. _application_error
// stops this capture.
_logcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
return "";
}
/**
 * This handler is empty.
 */
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * The wrapped intent passed in from handleStart is ignored.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * This is the target of the event raised by onTaskRemoved, and it does nothing.
 */
public static String  _service_taskremoved() throws Exception{
return "";
}
}
