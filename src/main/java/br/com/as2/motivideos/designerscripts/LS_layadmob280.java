/*
 * Lays out an ad panel 280 units tall plus a separate continue bar, pcontinuar, for the given
 * width and scale. Many statements read sizes set by earlier ones: padmob before the button and
 * labels inside it, lbstars before lbprice, and lbseguir before lbcontinuar, so the statement
 * order carries the layout.
 */
package br.com.as2.motivideos.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmob280{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("pcontinuar").vw.setLeft((int)((0.15)*width));
// The bar starts at 0.15 of the width and ends at 1.1 of it; with width 1000 it is 950 wide,
// running from 150 to 1100, past the right screen edge.
views.get("pcontinuar").vw.setWidth((int)((1.1*width - (0.15*width))));
views.get("padmob").vw.setHeight((int)((280.0)*scale));
views.get("padmob").vw.setLeft((int)((0.01)*width));
views.get("padmob").vw.setWidth((int)((0.99*width - (0.01*width))));
views.get("lbad").vw.setTop((int)((3.0)*scale));
views.get("lbad").vw.setLeft((int)((3.0)*scale));
views.get("lbad").vw.setWidth((int)(-2));
views.get("").vw.setLeft((int)((0.013000000000000001)*width));
views.get("btnaction").vw.setLeft((int)((0.51)*width));
views.get("btnaction").vw.setWidth((int)(((views.get("padmob").vw.getWidth() - (0.013999999999999999*width))-(0.51*width))));
views.get("btnaction").vw.setTop((int)(((views.get("padmob").vw.getHeight() - (10.0*scale))-views.get("btnaction").vw.getHeight())));
views.get("lbhead").vw.setLeft((int)(((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.015*width))));
views.get("lbhead").vw.setWidth((int)(((views.get("padmob").vw.getWidth() - (15.0*scale))-((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.015*width)))));
views.get("lbbody").vw.setLeft((int)(((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.015*width))));
views.get("lbbody").vw.setWidth((int)(((views.get("padmob").vw.getWidth() - (6.0*scale))-((views.get("").vw.getWidth() + views.get("").vw.getLeft())+(0.015*width)))));
views.get("pnlimage").vw.setLeft((int)((0.1)*width));
views.get("pnlimage").vw.setWidth((int)(((views.get("padmob").vw.getWidth() - (0.1*width))-(0.1*width))));
views.get("lbprice").vw.setLeft((int)((0.012)*width));
views.get("lbstars").vw.setLeft((int)((0.012)*width));
views.get("lbstars").vw.setTop((int)(((views.get("padmob").vw.getHeight() - (10.0*scale))-views.get("lbstars").vw.getHeight())));
// Stacks the price directly on top of the stars label, so it needs the lbstars top set on the line
// above.
views.get("lbprice").vw.setTop((int)((views.get("lbstars").vw.getTop() - views.get("lbprice").vw.getHeight())));
// Centres the label vertically in pcontinuar; the label height is halved with integer division, so
// a bar 101 high and a label 41 high give 50.5 - 20 = 30.5, truncated to 30.
views.get("lbseguir").vw.setTop((int)(((views.get("pcontinuar").vw.getHeight()/2d - views.get("lbseguir").vw.getHeight()/2))));
views.get("lbseguir").vw.setLeft((int)(((views.get("pcontinuar").vw.getWidth() - (0.1*width))-views.get("lbseguir").vw.getWidth())));
views.get("lbcontinuar").vw.setTop((int)(((views.get("pcontinuar").vw.getHeight()/2d - views.get("lbcontinuar").vw.getHeight()/2))));
views.get("lbcontinuar").vw.setLeft((int)(((views.get("ivcontinuar").vw.getLeft() + views.get("ivcontinuar").vw.getWidth())+(0.02*width))));
// Fills from 0.02 of the width past the icon's right edge to 0.02 of the width before lbseguir,
// which is why lbseguir's left is set first.
views.get("lbcontinuar").vw.setWidth((int)(((views.get("lbseguir").vw.getLeft() - (0.02*width))-((views.get("ivcontinuar").vw.getLeft() + views.get("ivcontinuar").vw.getWidth())+(0.02*width)))));
    }


}
