/*
 * An empty abstract class with no members, so it holds no behavior.
 */
package com.quabemex.explainTranslation.fragment;

public abstract class PlaceholderFragmentBaseFour {

}
