package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Path;

import anywheresoftware.b4a.keywords.Common;
import host.Host;
import host.Portal;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	/** The image shows the portal's placeholder for the item. */
	private static void assertShows(String image, ImageView v) throws Exception {
		byte[] jpg = Files.readAllBytes(Path.of("stubs/portal/www/videos/motiva/" + image + ".jpg"));
		assertEquals(BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getPixel(2, 2),
				((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(2, 2));
	}

	/** The starter, then main: its layout placed by LS_main, one card a item, the announcement. */
	@Test
	public void startsWithItsCardsAndTheAnnouncement() throws Exception {
		Portal portal = new Portal(Portal.DATA);
		App.startStarter(portal.url);
		main m = Robolectric.buildActivity(main.class).setup().get();
		ViewGroup list = m._pnllista.getObject();
		Host.runUntil(() -> {
			for (int i = 0; i < list.getChildCount(); i++)
				if (((ImageView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getChildAt(0)).getDrawable() == null)
					return false;
			return m._ivcomunicado.getObject().getDrawable() instanceof BitmapDrawable;
		}, 10000);
		portal.stop();
		View root = m._activity.getObject();
		View banner = root.findViewWithTag("pbanner"), content = root.findViewWithTag("pcontent");
		View separator = root.findViewWithTag("psepara");
		assertEquals(m._activity.getHeight(), banner.getBottom());
		assertEquals(banner.getTop(), content.getHeight());
		assertEquals(separator.getBottom(), list.getTop());
		assertEquals(content.getHeight(), list.getBottom());

		assertEquals(3, list.getChildCount());
		int top = 0;
		for (int i = 0; i < 3; i++) {
			ViewGroup holder = (ViewGroup) list.getChildAt(i), card = (ViewGroup) holder.getChildAt(0);
			assertEquals(top, holder.getTop());
			assertEquals(card.getTop() + card.getHeight() + Common.DipToCurrent(6), holder.getHeight());
			top += holder.getHeight();
			java.util.Map<?, ?> item = (java.util.Map<?, ?>) starter._itemlist.Get(i);
			assertEquals(item.get("title"), ((TextView) card.getChildAt(1)).getText().toString());
			assertEquals(i, card.getChildAt(3).getTag());
			assertShows((String) item.get("image"), (ImageView) card.getChildAt(0));
		}
		assertEquals("Nunca desista", ((java.util.Map<?, ?>) starter._itemlist.Get(1)).get("title"));

		assertEquals("Vídeo do dia", m._lbtitulocom.getText());
		assertEquals("Assista ao vídeo do dia e compartilhe com quem você ama.", m._lbcomunicado.getText());
		assertEquals("https://www.portal.example/video-do-dia", m._lbcomunicado.getTag());
		assertEquals(View.VISIBLE, m._lbcomunicado.getObject().getVisibility());
		assertEquals("Destaque", starter._lastmessage);
		assertEquals(portal.url + "comunicados/destaque.jpg", starter._img_url);
		assertEquals("video", starter._lasttopic);
		assertNotNull(starter._img_bmp.getObject());
		assertTrue(((BitmapDrawable) m._ivcomunicado.getObject().getDrawable()).getBitmap() == starter._img_bmp.getObject());
	}
}
