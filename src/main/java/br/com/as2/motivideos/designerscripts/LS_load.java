/*
 * Scales all views, then makes the view under the empty key a square 0.3 of the screen width on
 * each side, with the height copying the width just set.
 */
package br.com.as2.motivideos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_load{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);
views.get("").vw.setWidth((int)((0.3)*width));
views.get("").vw.setHeight((int)((views.get("").vw.getWidth())));
    }


}
