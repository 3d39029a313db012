/*
 * An Android service that, when it is the first component created in a process, builds the shared
 * process BA, runs every module's process globals through main, and loads this class's subs. It
 * then raises service_create and, for each start, service_start, both of which return at once
 * here. The static processBA and mostCurrent are shared by every instance in the process.
 * _process_globals creates the messaging wrapper _fm, so it must run before _subscribetotopics,
 * which subscribes the device to the topic "motivideos".
 */
package br.com.as2.motivideos;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * Push messaging: subscribes the device to the app's topic.
 */
public class firebasemessaging extends Service {
    static firebasemessaging mostCurrent;
    public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so only the first creation in a process builds it, runs the globals
        // and loads the subs; later creations reuse all of it.
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.as2.motivideos", "br.com.as2.motivideos.firebasemessaging");
            try {
                // The globals are reached through reflection on the package name plus ".main";
                // main.initializeProcessGlobals guards itself with a flag, so a call from here and
                // one from main's onCreate still run them once.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
            	throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // service_create is raised here only when startFromServiceCreate returns true; otherwise
        // the create event comes from the runnable queued in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}

    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the helper does not take the start, the queued runnable raises service_create and
    	// then handles the start, so the subs see create before start; removeWaitForLayout then
    	// clears the wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
		            BA.LogInfo("** Service (firebasemessaging) Create **");
		            processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		// START_NOT_STICKY: after the system kills the service it is not recreated unless new
		// start intents are pending.
		return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public static anywheresoftware.b4a.objects.FirebaseMessagingWrapper _fm = null;
public static String  _process_globals() throws Exception{
// _subscribetotopics uses this instance, so calling it before the globals have run would use a
// null _fm.
_fm = new anywheresoftware.b4a.objects.FirebaseMessagingWrapper();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("motivideos");
return "";
}
}
