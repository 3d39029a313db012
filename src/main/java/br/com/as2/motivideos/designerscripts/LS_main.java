/*
 * Positions and sizes the named views of one screen for the given width, height and scale, after
 * first scaling every view. A banner is pinned to the bottom, and a content area fills the space
 * above it. Inside that area, a video panel sits at the top, then a separator, and a list takes
 * the remaining height. A second panel holds a row of share buttons, a 250-style banner and a
 * notice block. Steps run in a fixed order because many views read geometry set just before them.
 * Every key read here must be in the map, or `get` returns null and `.vw` throws.
 */
package br.com.as2.motivideos.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_main{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
		// The rate is set before `scaleAll` so that scaling uses it. The explicit settings below
		// then overwrite the scaled values they touch.
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
String bannerHeight="";
// Screens under 6.5 get 52, others 92, times `scale`. For example, 52 at scale 2 gives 104. The
// `(int)` cast below truncates any fraction.
if (LayoutBuilder.getScreenSize() <6.5) {
bannerHeight="52";
 bannerHeight = BA.NumberToString(Double.parseDouble(bannerHeight) * scale);
}else{
bannerHeight="92";

bannerHeight = BA.NumberToString(Double.parseDouble(bannerHeight) * scale);
}
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(bannerHeight)));
// Top is the screen height minus the banner height, so it must follow `setHeight`. For example,
// 1000 − 104 gives 896.
views.get("pbanner").vw.setTop((int)(1d * height-views.get("pbanner").vw.getHeight()));
views.get("pbanner").vw.setLeft((int)(0d));
views.get("pbanner").vw.setWidth((int)(1d * width-0));
views.get("pcontent").vw.setLeft((int)(0d));
views.get("pcontent").vw.setWidth((int)(1d * width-0));
views.get("pcontent").vw.setTop((int)(0));
// The content height equals the banner top, so content ends exactly where the banner begins.
views.get("pcontent").vw.setHeight((int)(views.get("pbanner").vw.getTop()-0));
views.get("pnlvideo").vw.setLeft((int)(0d));
views.get("pnlvideo").vw.setWidth((int)(1d * width-0));

views.get("pnllista").vw.setLeft((int)(0d));
views.get("pnllista").vw.setWidth((int)(1d * width-0));
// The video panel is 39% of the height, for example 390 of 1000. The player below copies its width
// and height, so these must be set first.
views.get("pnlvideo").vw.setHeight((int)(0.39d*height));
views.get("pnlvideo").vw.setTop((int)(0));
views.get("simpleexoplayerview1").vw.setLeft((int)(0d));
views.get("simpleexoplayerview1").vw.setWidth((int)(views.get("pnlvideo").vw.getWidth()-0));
views.get("simpleexoplayerview1").vw.setTop((int)(0));
views.get("simpleexoplayerview1").vw.setHeight((int)(views.get("pnlvideo").vw.getHeight()-0));
views.get("psepara").vw.setLeft((int)(0d));
views.get("psepara").vw.setWidth((int)(1d * width-0));
// The separator starts at the video's bottom edge and keeps its scaled height.
views.get("psepara").vw.setTop(views.get("pnlvideo").vw.getTop()+views.get("pnlvideo").vw.getHeight());

views.get("lbinfo2").vw.setLeft((int)(0d));
views.get("lbinfo2").vw.setWidth((int)(views.get("psepara").vw.getWidth()-0));
views.get("pnllista").vw.setTop(views.get("psepara").vw.getTop()+views.get("psepara").vw.getHeight());
// The list runs from the separator's bottom to the content's bottom. For example, 896 − 400 gives
// 496.
views.get("pnllista").vw.setHeight((int)(views.get("pcontent").vw.getHeight()-(views.get("psepara").vw.getTop()+views.get("psepara").vw.getHeight())));
// The button is anchored to the content's bottom-right corner with a 2% margin, using its own
// scaled size.
views.get("pbutton").vw.setLeft((int)(views.get("pcontent").vw.getWidth()-0.02d*width-views.get("pbutton").vw.getWidth()));
views.get("pbutton").vw.setTop((int)(views.get("pcontent").vw.getHeight()-0.02d*height-views.get("pbutton").vw.getHeight()));
views.get("pmute").vw.setLeft((int)(0.01d*width));
views.get("pmute").vw.setTop((int)(2*scale));
views.get("pshare").vw.setLeft((int)(views.get("pcontent").vw.getWidth()-1d*scale-views.get("pshare").vw.getWidth()));
views.get("pshare").vw.setTop((int)(2*scale));
// The panel spans from 0.5% to 99.5% of the screen height.
views.get("pnlbotoes2").vw.setWidth((int)(0.99d*width));
views.get("pnlbotoes2").vw.setTop((int)(0.005d*height));
views.get("pnlbotoes2").vw.setHeight((int)(0.995d*height-0.005d*height));
views.get("pnlbtncomp").vw.setLeft((int)(0d));
views.get("pnlbtncomp").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0));
views.get("lbcompartilha1").vw.setLeft((int)(0.01d*width));
views.get("lbcompartilha1").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0.01d*width-0.01d*width));
// The share label goes to the bottom first, because the button row above it reads its top.
views.get("lbcompartilha1").vw.setTop((int)(views.get("pnlbotoes2").vw.getHeight()-0.008d*height-views.get("lbcompartilha1").vw.getHeight()));
views.get("pnlbtncomp").vw.setTop((int)(views.get("lbcompartilha1").vw.getTop()-0.008d*height-views.get("pnlbtncomp").vw.getHeight()));
// Button centres sit at 8%, 22%, 36%, 50%, 64%, 78% and 92% of the row width, 14% apart. For
// example, at width 700 `btnwhats` centres at 56.
views.get("btnwhats").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.08d-views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.22d-views.get("btninsta").vw.getWidth()/2));
views.get("btntiktok").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.36d-views.get("btntiktok").vw.getWidth()/2));
views.get("btntelegram").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()/2d-views.get("btntelegram").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.64d-views.get("btnface").vw.getWidth()/2));
views.get("btntwitter").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.78d-views.get("btntwitter").vw.getWidth()/2));
views.get("btnshare2").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.92d-views.get("btnshare2").vw.getWidth()/2));
views.get("pbanner250").vw.setLeft((int)(1d*scale));
views.get("pbanner250").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-2d*scale-1d*scale));

views.get("pbanner250").vw.setHeight((int)(254d*scale));
// Centres the banner in the space left above the share row, shifted down by 10×scale.
views.get("pbanner250").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight()+views.get("pnlcomunicado").vw.getHeight()-(views.get("pnlbtncomp").vw.getHeight()+views.get("lbcompartilha1").vw.getHeight()))/2d+10d*scale-views.get("pbanner250").vw.getHeight()/2));
views.get("lbheart").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight()-views.get("pnlbtncomp").vw.getHeight())/2d-views.get("lbheart").vw.getHeight()/2));
views.get("lbheart").vw.setLeft((int)(views.get("pbanner250").vw.getWidth()/2d-views.get("lbheart").vw.getWidth()/2));
views.get("pnlcomunicado").vw.setLeft((int)(0d));
views.get("pnlcomunicado").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0.05d*width-0));
// `lbad` must be placed before the title, whose width ends 1% of width left of it.
views.get("lbad").vw.setLeft((int)(views.get("pnlcomunicado").vw.getWidth()-0.005d*width-views.get("lbad").vw.getWidth()));
views.get("lbtitulocom").vw.setLeft((int)((views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth())+0.02d*width));
views.get("lbtitulocom").vw.setWidth((int)((views.get("lbad").vw.getLeft()-0.01d*width)-((views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth())+0.02d*width)));
views.get("lbcomunicado").vw.setLeft((int)((views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth())+0.02d*width));
views.get("lbcomunicado").vw.setWidth((int)((views.get("pnlcomunicado").vw.getWidth())-((views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth())+0.02d*width)));
// The close button sits at the top-right corner with a 0.4% margin.
views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth()-0.004d*width-views.get("btnfechar2").vw.getWidth()));
views.get("btnfechar2").vw.setTop((int)(0.004d*height));
}

}
