/*
 * Robolectric tests that start the starter service with a local portal, call servicejobs'
 * CarregarComunicado as main does, and check what lands in the title label, the text label and its
 * tag, the image and starter's fields. Each load starts a new process, marks the labels, waits for
 * the text label to become visible, then stops the portal.
 */
package br.com.as2.motivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import host.Host;
import host.Portal;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private final LabelWrapper title = new LabelWrapper(), text = new LabelWrapper();
	private final ImageViewWrapper image = new ImageViewWrapper();

	/** Asks servicejobs for the announcement as main does, the portal answering at its path. */
	private void load(Portal portal, String path) throws Exception {
		// A new process, with starter._siteurl set to the portal address plus the path.
		App.startStarter(portal.url + path);
		BA ba = App.ba();
		title.Initialize(ba, "");
		text.Initialize(ba, "");
		image.Initialize(ba, "");
		title.setText("-");
		// The text starts invisible, so the wait below ends only when loading has made it visible.
		text.getObject().setVisibility(View.INVISIBLE);
		Common.CallSubDelayed3(starter.processBA, servicejobs.getObject(), "CarregarComunicado",
				new LabelWrapper[] {title, text}, image);
		Host.runUntil(() -> text.getObject().getVisibility() == View.VISIBLE, 10000);
		// A condition that never holds keeps the loop running for 300 ms more, so work posted
		// after the labels are shown also runs before the portal stops.
		Host.runUntil(() -> false, 300);
		portal.stop();
	}

	@Test
	public void lastRowWithoutImage() throws Exception {
		Path data = folder.newFile().toPath();
		// Two rows for the same app; the expected values come from the second, whose empty
		// url_imagem leaves no drawable and sets starter._img_url to "".
		Files.writeString(data, "[{'app': 'TXTAMOR', 'titulo': 'A', 'url_imagem': 'comunicados/destaque.jpg'},"
				+ "{'app': 'TXTAMOR', 'titulo': 'B', 'texto': 'b', 'link': 'l', 'descricao': 'd', 'url_imagem': '', 'acao': 'a'}]");
		load(new Portal(data), "");
		assertEquals("B", title.getText());
		// The row's link is stored as the text label's tag.
		assertEquals("l", text.getTag());
		assertEquals("", starter._img_url);
		assertNull(image.getObject().getDrawable());
	}

	/** An error status, then a body that is not JSON: the labels get the empty defaults. */
	@Test
	public void portalErrorOrNoJson() throws Exception {
		// Each path is appended to the portal address; load has set the title to "-", so the empty
		// strings come from the loader.
		for (String path : new String[] {"nada/", "videos/motiva/acredite.jpg?"}) {
			load(new Portal(Portal.DATA), path);
			assertEquals("", title.getText());
			assertEquals("", text.getText());
			assertEquals("", text.getTag());
			assertEquals("", starter._lastmessage);
		}
	}
}
