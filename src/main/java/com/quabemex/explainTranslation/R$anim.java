/*
 * Holds int identifiers of four animation resources, read through the class name since the private
 * constructor blocks instances.
 */
package com.quabemex.explainTranslation;

public final class R$anim {
    public static int pop_add_hide = 2130772010;
    public static int pop_add_show = 2130772011;
    public static int y_in = 2130772014;
    public static int y_out = 2130772015;

    private R$anim() {
    }
}
