/*
 * An Android background service whose lifecycle callbacks forward into an event runtime held in a
 * static processBA, which is created once per process in onCreate and shared by every later call.
 * Start requests go through a start helper that either runs handleStart at once or queues it until
 * layout is ready. Two static helpers launch resumable state machines. The first posts a form
 * request, parses a JSON array, fills two labels and stores values in the starter module. The
 * second downloads the stored image URL and sets it on an image view.
 */
package br.com.as2.motivideos;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class servicejobs extends Service {
    /**
     * Set in onCreate and cleared in onDestroy; _service_start and the resumable subs read it, so
     * they depend on the service being alive.
     */
    static servicejobs mostCurrent;
    /**
     * Static so it survives service restarts within the process; the null check in onCreate keeps
     * initialization to one run per process.
     */
    public static BA processBA;
    /**
     * Recreated on every onCreate, unlike processBA.
     */
    private ServiceHelper _service;
    
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public br.com.as2.motivideos.main _main = null;
public br.com.as2.motivideos.historico _historico = null;
/**
 * The resumable subs read the site URL from it and write the last message, image URL and topic
 * back into it through mostCurrent.
 */
public br.com.as2.motivideos.starter _starter = null;
public br.com.as2.motivideos.funcoes _funcoes = null;
public br.com.as2.motivideos.firebasemessaging _firebasemessaging = null;
public br.com.as2.motivideos.utils _utils = null;
public br.com.as2.motivideos.recyclerutils _recyclerutils = null;
public br.com.as2.motivideos.scalexy _scalexy = null;
public br.com.as2.motivideos.msgerro _msgerro = null;
public br.com.as2.motivideos.httputils2service _httputils2service = null;
public br.com.as2.motivideos.xuiviewsutils _xuiviewsutils = null;
	
    /**
     * Passed as the target module to each httpjob _initialize below.
     */
    public static Class<?> getObject() {
		return servicejobs.class;
	}
    
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.as2.motivideos", "br.com.as2.motivideos.servicejobs");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}		
            try {
                // Global initialization is loaded by name through reflection, so a missing main
                // class or method fails service creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
            	throw new RuntimeException(e);
            }
            // Fills htSubs, the lookup table that handleStart later uses to find service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.as2.motivideos.servicejobs", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		
        // service_create is raised here only when the helper allows it; otherwise it is raised
        // later by the queued runnable in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (servicejobs) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
@Override

	public void onStart(android.content.Intent intent, int startId) {
		// The legacy start callback forwards with flags and startId of zero, which onStartCommand
		// does not read.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			;
		else {
			// When the helper returns false, the start is deferred: the runnable raises
			// service_create first, then handleStart, then removes the wait.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
		            BA.LogInfo("** Service (servicejobs) Create **");
		            processBA.raiseEvent(null, "service_create");
					handleStart(intent);
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY asks Android not to recreate the service after it is killed, unless
		// there are pending start intents.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (servicejobs) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is only wrapped when the handler declares parameters. _service_start
    		// takes one, so if the lookup finds it, the wrapper branch runs.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (servicejobs) Destroy **");
		// The event is raised before service and mostCurrent are cleared, so destroy handlers can
		// still reach them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public static class servicejobs_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (servicejobs) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, servicejobs.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
public static String  _process_globals() throws Exception{
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Needs mostCurrent, so it only works while the service instance created in onCreate exists.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _carregarcomunicado(anywheresoftware.b4a.objects.LabelWrapper[] _labels,anywheresoftware.b4a.objects.ImageViewWrapper _imageview) throws Exception{
// No parent is passed. mostCurrent is static, so reaching it through the null parent still works.
// resume runs synchronously until the first WaitFor.
ResumableSub_CarregarComunicado rsub = new ResumableSub_CarregarComunicado(null,_labels,_imageview);
rsub.resume(processBA, null);
}
/**
 * Locals are stored as fields because resume returns at the WaitFor and is re-entered with the job
 * result, so values must survive between calls.
 */
public static class ResumableSub_CarregarComunicado extends BA.ResumableSub {
public ResumableSub_CarregarComunicado(br.com.as2.motivideos.servicejobs parent,anywheresoftware.b4a.objects.LabelWrapper[] _labels,anywheresoftware.b4a.objects.ImageViewWrapper _imageview) {
this.parent = parent;
this._labels = _labels;
this._imageview = _imageview;
}
br.com.as2.motivideos.servicejobs parent;
anywheresoftware.b4a.objects.LabelWrapper[] _labels;
anywheresoftware.b4a.objects.ImageViewWrapper _imageview;
/**
 * Loop cursor over the parsed array, kept across state transitions.
 */
BA.IterableList group20;
int groupLen20;
int index20;
httpjob _jobc = null;
String _tk = "";
int _dia_ano = 0;
String _tit = "";
String _txt = "";
String _lnk = "";
String _desc1 = "";
String _url_img1 = "";
String _acao1 = "";
String _tipo_select = "";
httpjob _job = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _root = null;
anywheresoftware.b4a.objects.collections.Map _colroot = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_tit = null;
anywheresoftware.b4a.objects.LabelWrapper _lb_txt = null;

	// Posts the request, keeps the values of the last returned row and shows them in the labels
	@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
_jobc = new httpjob();
_tk = "";
_tk = "YOUR_API_TOKEN";
_dia_ano = (int) (0);
_tit = "";
_txt = "";
_lnk = "";
_desc1 = "";
_url_img1 = "";
_acao1 = "";
_jobc._initialize(processBA,"",servicejobs.getObject());
if (true) break;

case 1:
// Sets catchState to 13, so any exception from state 3 through the parsing loop jumps to the
// logging state instead of escaping.
this.state = 14;
this.catchState = 13;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 13;
_tipo_select = "";
_tipo_select = "selectmsg";
// Sends form pairs token, do, app and dia; _dia_ano is 0, so dia is sent as "0".
_jobc._post(parent.mostCurrent._starter._siteurl+"testesphp/as2comunica.php",new String[]{"token",_tk,"do",_tipo_select,"app","TXTAMOR","dia",BA.NumberToString(_dia_ano)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _jobc);
this.state = 19;
// Returning here suspends the sub; the runtime calls resume again with the finished job in
// result[0] and state 19.
return;
case 19:
this.state = 4;
_job = (httpjob) result[0];
if (true) break;

case 4:
this.state = 11;
// A failed job skips parsing through 11 to 14, so the labels are still set but with the empty
// strings assigned in state 0.
if (_jobc._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_jobc._getstring());
_root = new anywheresoftware.b4a.objects.collections.List();
_root = _parser.NextArray();
if (true) break;

case 7:
this.state = 10;
_colroot = new anywheresoftware.b4a.objects.collections.Map();
group20 = _root;
index20 = 0;
// With an empty array groupLen20 is 0, so state 20 goes straight to 10 and every field keeps its
// empty value.
groupLen20 = group20.getSize();
this.state = 20;
if (true) break;

case 20:
this.state = 10;
// States 20, 9 and 21 form the loop: 9 reads the row, 21 increments, and 20 tests the bound. For
// three rows that is indices 0, 1 and 2, and then 10.
if (index20 < groupLen20) {
this.state = 9;
_colroot = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap) group20.Get(index20));
}
if (true) break;

case 21:
this.state = 20;
index20++;
if (true) break;

case 9:
this.state = 21;
_txt = BA.ObjectToString(_colroot.Get((Object)("texto")));
_tit = BA.ObjectToString(_colroot.Get((Object)("titulo")));
_lnk = BA.ObjectToString(_colroot.Get((Object)("link")));
_desc1 = BA.ObjectToString(_colroot.Get((Object)("descricao")));
_url_img1 = BA.ObjectToString(_colroot.Get((Object)("url_imagem")));
_acao1 = BA.ObjectToString(_colroot.Get((Object)("acao")));
if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = 14;
if (true) break;

case 13:
this.state = 14;
this.catchState = 0;
// Reads the exception that the catch block stored with setLastException just before switching to
// this state.
anywheresoftware.b4a.keywords.Common.LogImpl("710944549",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
if (true) break;

case 14:
this.state = 15;
// From here catchState is 0, so a failure setting the labels or downloading rethrows out of
// resume.
this.catchState = 0;
_lb_tit = new anywheresoftware.b4a.objects.LabelWrapper();
// Requires at least two labels: index 0 receives the title and index 1 receives the text.
_lb_tit = _labels[(int) (0)];
_lb_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_lb_txt = _labels[(int) (1)];
_lb_tit.setText(BA.ObjectToCharSequence(_tit));
_lb_txt.setText(BA.ObjectToCharSequence(_txt));
// The link is kept in the text label's tag for later use by whatever reads that tag.
_lb_txt.setTag((Object)(_lnk));
_lb_txt.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._starter._lastmessage = _desc1;
parent.mostCurrent._starter._img_url = _url_img1;
parent.mostCurrent._starter._lasttopic = _acao1;
if (true) break;

case 15:
this.state = 18;
// The image download is skipped when the stored URL is empty, for example after a failed request.
if (parent.mostCurrent._starter._img_url.length()>0) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
// The same image view is passed as both targets, so it receives the bitmap twice.
_downloadimage(parent.mostCurrent._starter._img_url,parent.mostCurrent._starter._img_bmp,_imageview,_imageview);
if (true) break;

case 18:
this.state = -1;
// The job is released only on this path; an exception after state 14 leaves through the rethrow
// before reaching it.
_jobc._release();
if (true) break;
}
}catch (Exception e) {
                            if (catchState == 0) 
                                throw e;
                            else {
			state = catchState;
                            processBA.setLastException(e);
}}}
}
}

	public static void  _downloadimage(String _link,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.ImageViewWrapper _view,anywheresoftware.b4a.objects.ImageViewWrapper _itemview) throws Exception{
ResumableSub_DownloadImage rsub = new ResumableSub_DownloadImage(null,_link,_bmp,_view,_itemview);
rsub.resume(processBA, null);
}
public static class ResumableSub_DownloadImage extends BA.ResumableSub {
public ResumableSub_DownloadImage(br.com.as2.motivideos.servicejobs parent,String _link,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp,anywheresoftware.b4a.objects.ImageViewWrapper _view,anywheresoftware.b4a.objects.ImageViewWrapper _itemview) {
this.parent = parent;
this._link = _link;
this._bmp = _bmp;
this._view = _view;
this._itemview = _itemview;
}
br.com.as2.motivideos.servicejobs parent;
String _link;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp;
anywheresoftware.b4a.objects.ImageViewWrapper _view;
anywheresoftware.b4a.objects.ImageViewWrapper _itemview;
httpjob _j = null;

	@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// Exceptions from the download start through setting the bitmaps jump to state 9.
this.catchState = 9;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 9;
_j = new httpjob();
_j._initialize(processBA,"",servicejobs.getObject());
_j._download(_link);
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, _j);
this.state = 11;
return;
case 11:
this.state = 4;
_j = (httpjob) result[0];
if (true) break;

case 4:
this.state = 7;
if (_j._success) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The downloaded bitmap is wrapped into the caller's BitmapWrapper, which here is the starter's
// _img_bmp, so the image stays stored there.
_bmp.Initialize3(_j._getbitmap().getObject());
_view.setBitmap(_bmp.getObject());
_itemview.setBitmap(_bmp.getObject());
 if (true) break;

case 7:
this.state = 10;
// Reached after the success check; case 9 releases the job when an exception goes there.
_j._release();
 if (true) break;

case 9:
this.state = 10;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("711010061",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
// Release is repeated here because an exception jumps past state 7.
_j._release();
 if (true) break;

case 10:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
        } 
       catch (Exception e) {
                            if (catchState == 0) 
                                throw e;
                            else {
			state = catchState;
                            processBA.setLastException(e);
}}}
}
}
}
