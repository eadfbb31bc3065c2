/*
 * Holds int identifiers of six styles and themes. pop_add here is a style, distinct from
 * R$layout.pop_add.
 */
package com.quabemex.explainTranslation;

public final class R$style {
    public static int CustomDialogTheme = 2131951905;
    public static int CustomSearchView = 2131951906;
    public static int CustomTabTextAppearance = 2131951907;
    public static int Theme_VerbalLink = 2131952240;
    public static int Theme_splash = 2131952241;
    public static int pop_add = 2131952727;

    private R$style() {
    }
}
