// Stand-in for the mobile ads service (not rebuilt here): Initialize only logs.
package anywheresoftware.b4a.admobwrapper;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		public void Initialize() {
			anywheresoftware.b4a.BA.LogInfo("ads stand-in initialized");
		}
	}
}
