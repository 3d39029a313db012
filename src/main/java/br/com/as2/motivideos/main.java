/*
 * The launcher activity: the first creation in a process builds the process BA on the application
 * context and runs every module's process globals once. Each creation then makes an activity BA
 * parented on it and waits for the starter service before raising Activity_Create.
 * _activity_create loads the "main" layout, parses the items from the assets into
 * starter._itemlist when that list is empty, and stacks one card per item in a scroll view inside
 * pnllista using recyclerutils. Finally it asks servicejobs to load the announcement into the
 * title label, text label and image view.
 */
package br.com.as2.motivideos;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	/**
	 * Reset by App.newProcess in the tests so each test runs the globals again.
	 */
	static boolean processGlobalsRun = false;
	/**
	 * True only for the first Activity_Create in the process; afterStarter clears it.
	 */
	private static boolean isFirst = true;
	public BA activityBA;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			// The application context lets the process BA outlive this activity; a later activity
			// reuses it.
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.as2.motivideos", "br.com.as2.motivideos.main");
			initializeProcessGlobals();
		}
		// Each activity instance gets its own BA, parented on the process BA.
		activityBA = new BA(this, null, processBA, "br.com.as2.motivideos", "br.com.as2.motivideos.main");
		activityBA.loadHtSubs(this.getClass());
		AbsoluteLayout layout = new AbsoluteLayout(this);
		setContentView(layout);
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
		_activity.setObject(layout);
		// Activity_Create is raised only once the starter service is done; until then it waits
		// with the services that wait for the starter.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false))
			afterStarter();
		else
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					afterStarter();
					ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
	}

	private void afterStarter() {
		activityBA.setActivityPaused(false);
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		activityBA.raiseEvent(null, "activity_create", isFirst);
		// Cleared after the event is raised, so the first create sees true and any later one, such
		// as after rotation, sees false.
		isFirst = false;
	}

	/**
	 * Runs the process globals of every module, once per process.
	 */
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so a module that throws is not retried; the exception
		// is rethrown wrapped in a RuntimeException.
		if (processGlobalsRun == false) {
			processGlobalsRun = true;
			try {
				// firebasemessaging's globals create the messaging wrapper that its
				// _subscribetotopics needs.
				main._process_globals();
				historico._process_globals();
				starter._process_globals();
				funcoes._process_globals();
				firebasemessaging._process_globals();
				utils._process_globals();
				recyclerutils._process_globals();
				scalexy._process_globals();
				servicejobs._process_globals();
				msgerro._process_globals();
				httputils2service._process_globals();
				xuiviewsutils._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnllista = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbtitulocom = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbcomunicado = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivcomunicado = null;
public br.com.as2.motivideos.starter _starter = null;
public br.com.as2.motivideos.recyclerutils _recyclerutils = null;
public br.com.as2.motivideos.servicejobs _servicejobs = null;
/**
 * The strings given here are hidden from a reader and are not decoded: each yields "".
 */
public static String  _decryptstring(byte[] _data,int _key) throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.PanelWrapper _holder = null;
android.widget.ScrollView _scroll = null;
anywheresoftware.b4a.objects.PanelWrapper _cards = null;
anywheresoftware.b4a.objects.collections.Map _item = null;
int _top = 0;
int _i = 0;
// The code below reads pnllista's size and passes the announcement views, which come from this
// layout.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The video items come from the data file in the assets, read once per process.
if (mostCurrent._starter._itemlist.getSize()==0) { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(File.ReadString(File.getDirAssets(),"itens.json"));
// NextArray requires the file's top level to be a JSON array of objects.
mostCurrent._starter._itemlist = _parser.NextArray();
 };
// The cards scroll: a vertical scroll view fills pnllista, and the panel in it is as high as its cards.
_scroll = new android.widget.ScrollView(mostCurrent.activityBA.context);
// The scroll view takes pnllista's size at this moment; a later resize of pnllista does not change
// it.
mostCurrent._pnllista.AddView((android.view.View)(_scroll),(int) (0),(int) (0),mostCurrent._pnllista.getWidth(),mostCurrent._pnllista.getHeight());
_cards = new anywheresoftware.b4a.objects.PanelWrapper();
_cards.Initialize(mostCurrent.activityBA,"");
// -1 is MATCH_PARENT for the width and -2 WRAP_CONTENT for the height.
_scroll.addView((android.view.View)(_cards.getObject()),new android.widget.FrameLayout.LayoutParams((int) (-1),(int) (-2)));
// One card a item, each holder stacked under the one before it.
_top = (int) (0);
{
// The limit is size minus one, so an empty list runs no iteration.
final int limit6 = (int) (mostCurrent._starter._itemlist.getSize()-1);
for (_i = (int) (0) ; _i <= limit6 ;_i = _i + 1 ) {
_holder = new anywheresoftware.b4a.objects.PanelWrapper();
_holder.Initialize(mostCurrent.activityBA,"");
// Each holder starts 124 dip high at the current top; binding can change that height, which is why
// top is advanced only after binding.
_cards.AddView((android.view.View)(_holder.getObject()),(int) (0),_top,mostCurrent._pnllista.getWidth(),Common.DipToCurrent((int) (124)));
// The last argument picks card layout 1; CardsTest covers layouts 1 to 4.
mostCurrent._recyclerutils._card_mobile_oncreate(mostCurrent.activityBA,_holder,(int) (1));
// Each element parsed from the JSON is an object, wrapped as a Map for onbind.
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._starter._itemlist.Get(_i)));
mostCurrent._recyclerutils._card_mobile_onbind(mostCurrent.activityBA,_holder,_item,_i,(int) (1));
// Holders measured at 130 and 150 px give tops 0, 130 and 280 for the first three cards.
_top = (int) (_top+_holder.getHeight());
 }
};
// The labels go in an array with the title first and the text second; CrashTest shows that a
// one-label array throws ArrayIndexOutOfBoundsException inside CarregarComunicado.
Common.CallSubDelayed3(processBA,(Object)(mostCurrent._servicejobs.getObject()),"CarregarComunicado",(Object)(new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._lbtitulocom,mostCurrent._lbcomunicado}),(Object)(mostCurrent._ivcomunicado));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
