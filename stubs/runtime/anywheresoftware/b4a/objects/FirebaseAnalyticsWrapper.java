// Stand-in for the analytics service (not rebuilt here): Initialize only logs.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
		anywheresoftware.b4a.BA.LogInfo("analytics stand-in initialized");
	}
}
