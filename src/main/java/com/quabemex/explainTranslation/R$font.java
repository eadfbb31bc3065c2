/*
 * Holds int identifiers of seven font resources, which ResourcesCompat.getFont or
 * Resources.getFont turns into a Typeface.
 */
package com.quabemex.explainTranslation;

public final class R$font {
    public static int oppo_sans_m = 2131296256;
    public static int opposans_b = 2131296257;
    public static int source_han_sans_cn_bold = 2131296258;
    public static int source_han_sanscn_extralight = 2131296259;
    public static int source_han_sanscn_regular = 2131296260;
    public static int sourcehansanscn_medium = 2131296261;
    public static int youshebiaotiyuan_regular = 2131296262;

    private R$font() {
    }
}
