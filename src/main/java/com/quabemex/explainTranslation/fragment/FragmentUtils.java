/*
 * An abstract holder whose only static method takes nothing and does nothing.
 */
package com.quabemex.explainTranslation.fragment;

public abstract class FragmentUtils {

    public static void placeholder() {
    }
}
