/*
 * Builds and fills the rows of a recycler list shown as white cards, each holding an image, a
 * title, a description and a transparent click panel. _card_mobile_oncreate adds the views in a
 * fixed order. _card_mobile_onbind later fetches them back by child index: the card is child 0 of
 * the holder, and inside the card the image is 0, the title 1, the description 2 and the action
 * panel 3. The two methods must therefore change together. Binding reads the item map keys
 * "title", "description" and "image", resizes the views for one of four layout indexes using
 * _measurelabelheight, and hands the image name to _loadimage, which fetches it through Glide.
 */
package br.com.as2.motivideos;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class recyclerutils {
/**
 * Single static instance through which the static methods reach module fields; _loadimage reads
 * _starter from it, so that field must point at the starter module before any image is loaded.
 */
private static recyclerutils mostCurrent = new recyclerutils();
public static Object getObject() {
        // Static-only module: there is no instance object to hand out, so asking for one always
        // throws.
        throw new RuntimeException("Code module does not support this method.");}
 
/**
 * References to the app's other modules; of these, only _starter is read in this file.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;

public historico _historico = null;
public starter _starter = null;
public funcoes _funcoes = null;
public firebasemessaging _firebasemessaging = null;
public utils _utils = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public msgerro _msgerro = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Refills an existing card for the item at _index; the casts assume the view tree built by
 * _card_mobile_oncreate. Layout indexes other than 1 to 4 keep the creation sizes and only receive
 * new text, image and tags.
 */
public static String  _card_mobile_onbind(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _holder,anywheresoftware.b4a.objects.collections.Map _itemdata,int _index,int _layoutindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lytmobile = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
_lytmobile = new anywheresoftware.b4a.objects.PanelWrapper();
// The card panel is the holder's first child, and its own children follow in the order they were
// added at creation.
_lytmobile = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0))).getObject());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_lytmobile.GetView((int) (0))).getObject());
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lytmobile.GetView((int) (1))).getObject());
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_lytmobile.GetView((int) (2))).getObject());
_pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlaction = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_lytmobile.GetView((int) (3))).getObject());
_lbltitle.setText(BA.ObjectToCharSequence(_itemdata.Get((Object)("title"))));
_lbldescription.setText(BA.ObjectToCharSequence(_itemdata.Get((Object)("description"))));
// Layout 1 has the image on the left and the text on the right. Title and description are grown to
// fit their text, and the description is moved to sit 4dip under the title.
if (_layoutindex==1) { 
_lbltitle.setHeight((int) (_measurelabelheight(_ba,_lbltitle)));
_lbldescription.setHeight((int) (_measurelabelheight(_ba,_lbldescription)));
_lbldescription.setTop(_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
// The card grows only when the text runs past its 112dip creation height; e.g. a description
// bottom at 130dip gives a 138dip card. Shorter text leaves the card height as it was.
if (_lbldescription.getTop()+_lbldescription.getHeight()>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112))) { 
_lytmobile.setHeight(_lbldescription.getTop()+_lbldescription.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }else {
 };
 }else if(_layoutindex==2 || _layoutindex==3) { 
// Layouts 2 and 3 use a square image spanning the card width less an 8dip margin on each side,
// with the text stacked below it.
_img.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_lbltitle.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbltitle.setHeight((int) (_measurelabelheight(_ba,_lbltitle)));
// The description height is chosen so its bottom lands at image width plus 80dip whatever the
// title height (top = title bottom + 4, height = image width + 76 - title bottom). E.g. with a
// 300dip image the card ends at 388dip after the 8dip bottom margin.
_lbldescription.SetLayout(_lbltitle.getLeft(),_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_lbltitle.getWidth(),(int) (_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_lbltitle.getTop()-_lbltitle.getHeight()));
// Layout 3 replaces that fixed height with the measured text height, so the card follows the
// description length.
if (_layoutindex==3) { 
_lbldescription.setHeight((int) (_measurelabelheight(_ba,_lbldescription)));
 }else {
 };
_lytmobile.setHeight(_lbldescription.getTop()+_lbldescription.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
 }else if(_layoutindex==4) { 
// Layout 4 makes the card fill the holder less 12dip margins at left, right and top, then uses the
// same stacked layout with both labels measured.
_lytmobile.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(int) (_holder.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_img.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_lbltitle.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),_img.getTop()+_img.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),(int) (_lytmobile.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbltitle.setHeight((int) (_measurelabelheight(_ba,_lbltitle)));
_lbldescription.SetLayout(_lbltitle.getLeft(),_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),_lbltitle.getWidth(),(int) (_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76))-_lbltitle.getTop()-_lbltitle.getHeight()));
_lbldescription.setHeight((int) (_measurelabelheight(_ba,_lbldescription)));
// The card height is set to the full screen height (100%y) less 24dip, regardless of the measured
// text.
_lytmobile.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }else {
 };
// The image value is read as a string and used as the file name for _loadimage. The same value
// becomes the card tag, and the item position becomes the action panel tag, which the ItemAction
// events can read.
_loadimage(_ba,_img,BA.ObjectToString(_itemdata.Get((Object)("image"))));
_lytmobile.setTag(_itemdata.Get((Object)("image")));
_pnlaction.setTag((Object)(_index));
// The click panel was sized to the creation height, so it is stretched to the new card height to
// keep covering the whole card.
_pnlaction.setHeight(_lytmobile.getHeight());
// The holder height is the card bottom plus a 6dip gap, matching the card's 6dip top offset; a
// 112dip card at 6dip gives the 124dip set at creation.
_holder.setHeight(_lytmobile.getTop()+_lytmobile.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
return "";
}
/**
 * Builds the view tree for a new holder at layout 1 sizes; _card_mobile_onbind relocates the views
 * for the other layouts. Each child is positioned from views already added, so the order of
 * AddView calls fixes both the geometry and the child indexes that binding reads.
 */
public static String  _card_mobile_oncreate(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _holder,int _layoutindex) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lytmobile = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _c = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldescription = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlaction = null;
de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
// The 124dip holder height is a 6dip top gap, a 112dip card and a 6dip bottom gap.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (124)));
_lytmobile = new anywheresoftware.b4a.objects.PanelWrapper();
_lytmobile.Initialize(_ba,"SectionHolder");
_holder.AddView((android.view.View)(_lytmobile.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (112)));
// white card background with rounded corners
_c = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_c.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White});
_c.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_lytmobile.setBackground(_c.getObject());
_lytmobile.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(_ba,"Image");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lytmobile.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(_ba,"Title");
_lbltitle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbltitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbltitle.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitle.setTextSize((float) (14));
// The title starts 8dip right of the image (8+96+8 = 112dip), and its width leaves an 8dip gap at
// the card's right edge.
_lytmobile.AddView((android.view.View)(_lbltitle.getObject()),(int) (_img.getLeft()+_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_lytmobile.getWidth()-(_img.getLeft()+_img.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lbldescription = new anywheresoftware.b4a.objects.LabelWrapper();
_lbldescription.Initialize(_ba,"Description");
_lbldescription.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbldescription.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_lbldescription.setTextSize((float) (12));
_lbldescription.setEllipsize("END");
// The description starts right under the title with the same width. Ellipsizing cuts text that
// overflows its 32dip height until binding resizes it.
_lytmobile.AddView((android.view.View)(_lbldescription.getObject()),_lbltitle.getLeft(),_lbltitle.getTop()+_lbltitle.getHeight(),_lbltitle.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// transparent panel on top of the card that receives the clicks
_pnlaction = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlaction.Initialize(_ba,"ItemAction");
// Added last so it lies above the other children and covers the whole card; its events use the
// ItemAction name.
_lytmobile.AddView((android.view.View)(_pnlaction.getObject()),(int) (0),(int) (0),_lytmobile.getWidth(),_lytmobile.getHeight());
_appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
// AppCompat gives the panel a touch feedback effect on press.
_appcompat.SetClickEffect(_ba,(android.view.View)(_pnlaction.getObject()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns the height the label's current text needs, as measured by Amir_RVUtils. Binding calls it
 * only after setting the text, since the measurement is taken from that text.
 */
public static float  _measurelabelheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
return (float) (new com.aghajari.rv.Amir_RVUtils().GetTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
}
/**
 * Width counterpart, measured from the TextView alone.
 */
public static float  _measurelabelwidth(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
return (float) (new com.aghajari.rv.Amir_RVUtils().GetTextWidth((android.widget.TextView)(_lbl.getObject())));
}
/**
 * Loads a jpg named by _path into the image view. For a path of abc, the URL is the starter's site
 * URL, then its video path, then abc.jpg, center-cropped so it fills the view and the overflow is
 * trimmed.
 */
public static String  _loadimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ImageViewWrapper _img,String _path) throws Exception{
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
// Glide is initialised with the process BA when the caller has one, otherwise with the BA passed
// in.
_glide.Initializer(_ba.processBA != null ? _ba.processBA : _ba).Default();
// image URL is built from the starter's server address and path, without disk caching
_glide.LoadWith().URI(mostCurrent._starter._siteurl+mostCurrent._starter._videopath+_path+".jpg").Apply(_glide.getRO().CenterCrop().DiskCacheStrategy("NONE")).Into((android.widget.ImageView)(_img.getObject()));
return "";
}
/**
 * The module declares no process-wide variables, so there is nothing to initialise.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
