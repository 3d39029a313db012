// Stand-in for the B4A RuntimePermissions library.
package anywheresoftware.b4a.objects;

import java.io.File;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
	/** The app's own external folder (internal when there is none), with its sub-folder made. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		File base = BA.applicationContext.getExternalFilesDir(null);
		File dir = new File(base != null ? base : BA.applicationContext.getFilesDir(), subFolder);
		dir.mkdirs();
		return dir.getAbsolutePath();
	}
}
