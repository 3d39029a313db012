package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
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
		// Only the pixel at (2, 2) is compared. The view must hold a BitmapDrawable, or the cast
		// throws.
		assertEquals(BitmapFactory.decodeByteArray(jpg, 0, jpg.length).getPixel(2, 2),
				((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(2, 2));
	}

	/** The cards' panel, inside the scroll view that fills pnllista. */
	private static ViewGroup cards(main m) {
		// pnllista's child 0 is the scroll view, and that view's child 0 is the panel with one
		// holder per card.
		return (ViewGroup) ((ViewGroup) m._pnllista.getObject().getChildAt(0)).getChildAt(0);
	}

	/** Starts main and waits for its card images and the announcement's. */
	private static main start() throws Exception {
		main m = Robolectric.buildActivity(main.class).setup().get();
		// Each card's image view sits at holder → card → child 0. After 10 seconds the wait ends
		// anyway, and the checks below then fail.
		Host.runUntil(() -> {
			ViewGroup cards = cards(m);
			for (int i = 0; i < cards.getChildCount(); i++)
				if (((ImageView) ((ViewGroup) ((ViewGroup) cards.getChildAt(i)).getChildAt(0)).getChildAt(0)).getDrawable() == null)
					return false;
			// instanceof is false on null, so this also waits until ivcomunicado has any drawable
			// at all.
			return m._ivcomunicado.getObject().getDrawable() instanceof BitmapDrawable;
		}, 10000);
		return m;
	}

	/** The starter, then main: its layout placed by LS_main, one card a item in a list that scrolls, the announcement. */
	@Test
	public void startsWithItsCardsAndTheAnnouncement() throws Exception {
		// url ends in "/", so the paths checked below are appended to it directly.
		Portal portal = new Portal(Portal.DATA);
		App.startStarter(portal.url);
		main m = start();
		ViewGroup list = m._pnllista.getObject(), cards = cards(m);
		View root = m._activity.getObject();
		View banner = root.findViewWithTag("pbanner"), content = root.findViewWithTag("pcontent");
		View separator = root.findViewWithTag("psepara");
		// The banner ends at the activity's bottom, the content fills the space down to the
		// banner, and the list runs from the separator's bottom to the content's bottom.
		assertEquals(m._activity.getHeight(), banner.getBottom());
		assertEquals(banner.getTop(), content.getHeight());
		assertEquals(separator.getBottom(), list.getTop());
		assertEquals(content.getHeight(), list.getBottom());

		assertEquals(list.getHeight(), ((View) cards.getParent()).getHeight());
		assertEquals(3, cards.getChildCount());
		// top sums the holders' heights, so each holder must start where the one before it ended,
		// with no gaps.
		int top = 0;
		for (int i = 0; i < 3; i++) {
			ViewGroup holder = (ViewGroup) cards.getChildAt(i), card = (ViewGroup) holder.getChildAt(0);
			assertEquals(top, holder.getTop());
			// A holder is the card's top offset, plus the card, plus 6 dip below it; with Density
			// 1.5, DipToCurrent(6) = (int) 9.0 = 9 px.
			assertEquals(card.getTop() + card.getHeight() + Common.DipToCurrent(6), holder.getHeight());
			top += holder.getHeight();
			// Cards follow the list's order. Child 1 is the title, child 3 carries the item's
			// index as its tag, and child 0 is the image.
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
		// == checks identity: main shows the starter's own Bitmap object.
		assertTrue(((BitmapDrawable) m._ivcomunicado.getObject().getDrawable()).getBitmap() == starter._img_bmp.getObject());

		// With more items than pnllista holds, the list scrolls to the last card.
		starter._itemlist.Add(starter._itemlist.Get(0));
		// Five items are more than pnllista holds.
		starter._itemlist.Add(starter._itemlist.Get(1));
		// The starter's list is static, so the new main builds five cards.
		m = start();
		// The portal is stopped only after start() has returned, because the images are loaded
		// from it.
		portal.stop();
		list = m._pnllista.getObject();
		cards = cards(m);
		ScrollView scroll = (ScrollView) cards.getParent();
		// Index 4 is the fifth and last card.
		View last = cards.getChildAt(4);
		assertEquals(last.getBottom(), cards.getHeight());
		assertTrue(cards.getHeight() > list.getHeight());
		assertTrue(last.getTop() > scroll.getHeight());
		// ScrollView clamps scrollTo to its largest scroll, so this scrolls to the end and brings
		// the last card into view.
		scroll.scrollTo(0, cards.getHeight());
		assertTrue(last.getTop() - scroll.getScrollY() < scroll.getHeight());
	}
}
