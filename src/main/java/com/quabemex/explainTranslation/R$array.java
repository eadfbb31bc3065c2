/*
 * Holds int identifiers of two array resources, language and listen.
 */
package com.quabemex.explainTranslation;

public final class R$array {
    public static int language = 2130903040;
    public static int listen = 2130903041;

    private R$array() {
    }
}
