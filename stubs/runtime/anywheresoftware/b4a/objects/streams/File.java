// Stand-in for the B4A runtime's File keywords; the folder getDirAssets() names is the app's assets.
package anywheresoftware.b4a.objects.streams;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.BA;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getAbsolutePath();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	/**
	 * Checks plain files only, so for getDirAssets() it finds no asset, unlike B4A, which looks
	 * inside the assets.
	 */
	public static boolean Exists(String dir, String name) {
		return new java.io.File(dir, name).exists();
	}

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name)
				: new FileInputStream(new java.io.File(dir, name))) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}
}
