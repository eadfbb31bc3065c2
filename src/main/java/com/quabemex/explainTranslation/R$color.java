/*
 * Holds int identifiers of color resources, one static field per name. A value here is a resource
 * identifier, not an ARGB color. It must be resolved through the resources API, for example
 * Resources.getColor or ContextCompat.getColor, before use as a color. Passing it straight to a
 * color setter compiles but uses the identifier itself as the color.
 */
package com.quabemex.explainTranslation;

public final class R$color {
    public static int audio_bgc = 2131099677;
    public static int bar_bgc = 2131099682;
    public static int bgc = 2131099683;
    public static int bgc_bar = 2131099684;
    public static int bgc_f6 = 2131099685;
    public static int black = 2131099686;
    public static int business_bgc = 2131099693;
    public static int business_scan = 2131099694;
    /**
     * button_cancel and mine_bgc also exist in R$drawable with other values, so use the class that
     * matches the resource type being loaded.
     */
    public static int button_cancel = 2131099695;
    public static int buy_bgc = 2131099698;
    public static int dialog_bg = 2131099743;
    public static int edit_hint_input = 2131099748;
    public static int edit_input = 2131099749;
    public static int error = 2131099750;
    public static int home_business = 2131099757;
    public static int home_normal = 2131099758;
    public static int home_select = 2131099759;
    public static int home_title_bgc = 2131099760;
    public static int home_view = 2131099761;
    public static int list_bgc = 2131099762;
    public static int list_bgc_right = 2131099763;
    public static int listener_bgc = 2131099764;
    public static int listener_bottom = 2131099765;
    public static int mine_bgc = 2131100334;
    public static int postlistening = 2131100392;
    public static int purple_200 = 2131100401;
    public static int purple_500 = 2131100402;
    public static int purple_700 = 2131100403;
    public static int recycler_item = 2131100404;
    public static int success = 2131100411;
    public static int teal_200 = 2131100418;
    public static int teal_700 = 2131100419;
    public static int text_bold = 2131100420;
    public static int text_normal = 2131100421;
    public static int theme = 2131100422;
    public static int transparent = 2131100425;
    public static int white = 2131100426;

    private R$color() {
    }
}
