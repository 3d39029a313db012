/*
 * Lays out a compact ad strip 82 units tall. The action button is right-aligned inside the view
 * under the empty key, and the headline then fills the space between that view's right edge and
 * the button's left edge, so the button must be placed before the headline width is computed.
 */
package br.com.as2.motivideos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmob80{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("").vw.setHeight((int)((82.0)*scale));
views.get("").vw.setLeft((int)((2.0)*scale));
views.get("").vw.setWidth((int)((1.0*width - 2.0*scale)-2.0*scale));
views.get("lbad").vw.setLeft((int)((0.005)*width));
// -2 is Android's WRAP_CONTENT, so the label takes the width of its text.
views.get("lbad").vw.setWidth((int)(-2));
views.get("").vw.setLeft((int)((0.005)*width));
views.get("btnaction").vw.setLeft((int)(((views.get("").vw.getWidth() - (0.04*width))-views.get("btnaction").vw.getWidth())));
views.get("lbhead").vw.setLeft((int)(((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.008*width))));
views.get("lbhead").vw.setWidth((int)(((views.get("btnaction").vw.getLeft() - (0.01*width))-((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.008*width)))));
views.get("lbbody").vw.setLeft((int)(((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.012*width))));
views.get("lbbody").vw.setWidth((int)(((views.get("").vw.getWidth() - (0.01*width))-((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.012*width)))));
    }


}
