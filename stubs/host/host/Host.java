// Stand-in for Android itself, run by Robolectric: starts the portal stand-in, creates the starter
// service, launches main, creates each service that the app starts, runs the work that other
// threads post to the main thread, then prints the texts on the screen and saves it as
// target/main.png. Started by the README's start command.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import br.com.as2.motivideos.main;
import br.com.as2.motivideos.starter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
public class Host {
	/** The services created in this process, by class: Android creates each one once. */
	public static final HashMap<String, ServiceController<? extends Service>> services = new HashMap<>();

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Portal portal = new Portal(Portal.DATA);
		start(starter.class, null);
		starter._siteurl = portal.url;
		main activity = Robolectric.buildActivity(main.class).setup().get();
		runUntil(() -> false, 3000);
		View screen = activity.getWindow().getDecorView();
		System.out.println("--- screen ---");
		print(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/main.png");
		portal.stop();
	}

	/** Creates the service unless it runs already, then starts it with the intent. */
	@SuppressWarnings("unchecked")
	public static void start(Class<?> cls, Intent intent) {
		ServiceController<? extends Service> c = services.get(cls.getName());
		if (c == null) {
			c = Robolectric.buildService((Class<? extends Service>) cls, intent).create();
			services.put(cls.getName(), c);
		}
		c.withIntent(intent).startCommand(0, 1);
	}

	/**
	 * Until done holds, for ms milliseconds at most: creates the services that the app starts and
	 * runs the main thread's work.
	 */
	public static void runUntil(BooleanSupplier done, long ms) throws Exception {
		long end = System.currentTimeMillis() + ms;
		do {
			Intent intent;
			while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null)
				start(Class.forName(intent.getComponent().getClassName()), intent);
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (!done.getAsBoolean() && System.currentTimeMillis() < end);
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
