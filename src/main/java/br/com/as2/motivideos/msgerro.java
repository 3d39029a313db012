/*
 * An activity that shows the text of starter._errorlog in one dark gray, 12 size label that fills
 * the screen inside an 8 dip margin. It has no process BA of its own: its activity BA is parented
 * on main's process BA, and it raises activity_create with true on every creation.
 */
package br.com.as2.motivideos;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Shows the error report that starter._application_error collected.
 */
public class msgerro extends Activity {
	public static msgerro mostCurrent;
	public BA activityBA;

	public static Class<?> getObject() {
		return msgerro.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Parented on main.processBA as it is when this activity is created.
		activityBA = new BA(this, null, main.processBA, "br.com.as2.motivideos", "br.com.as2.motivideos.msgerro");
		activityBA.loadHtSubs(this.getClass());
		AbsoluteLayout layout = new AbsoluteLayout(this);
		setContentView(layout);
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
		_activity.setObject(layout);
		activityBA.setActivityPaused(false);
		BA.LogInfo("** Activity (msgerro) Create **");
		// firstTime is always true here, since nothing tracks earlier creations.
		activityBA.raiseEvent(null, "activity_create", true);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblerro = null;
public br.com.as2.motivideos.starter _starter = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._lblerro = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblerro.Initialize(mostCurrent.activityBA,"lblerro");
mostCurrent._lblerro.setTextColor(Common.Colors.DarkGray);
mostCurrent._lblerro.setTextSize((float) (12));
// The text is the log as it stands at creation; later additions to the log are not shown.
mostCurrent._lblerro.setText(BA.ObjectToCharSequence(mostCurrent._starter._errorlog.ToString()));
// 8 dip on each side: on a screen 360 dip wide the label is 344 dip wide.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblerro.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),(int) (mostCurrent._activity.getWidth()-Common.DipToCurrent((int) (16))),(int) (mostCurrent._activity.getHeight()-Common.DipToCurrent((int) (16))));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
