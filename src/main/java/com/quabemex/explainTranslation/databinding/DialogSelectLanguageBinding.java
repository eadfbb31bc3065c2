/*
 * Gives typed access to the views of the dialog_select_language layout: two radio buttons in a
 * group, a cancel image, a search row holding a SearchView, a RecyclerView and two text views. A
 * caller gets an instance in one of two ways: an inflate overload creates the hierarchy, or bind
 * wraps a hierarchy that already exists. Both routes pass this layout id to ViewDataBinding, which
 * builds the concrete binding for the layout, and that binding's constructor fills the public
 * fields once.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

/**
 * Each final field holds one view from the inflated layout and is set only in the constructor, so
 * a binding keeps pointing at the same views for its whole lifetime.
 */
public abstract class DialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonLeft;

  @NonNull
  public final RadioButton buttonRight;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located in the hierarchy, and parameter order decides which view
   * lands in which field; the implementation passes 0 as _localFieldCount, so no observable fields
   * are tracked.
   */
  public DialogSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buttonLeft, RadioButton buttonRight, RadioGroup group, ImageView imageCancel,
      LinearLayout linearSearch, RecyclerView recycler, SearchView search, TextView sure,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.group = group;
    this.imageCancel = imageCancel;
    this.linearSearch = linearSearch;
    this.recycler = recycler;
    this.search = search;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A lone null can only match the (inflater, component) overload, so this inflates the layout
    // with no parent and without attaching it.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null;
    // otherwise root at most supplies layout parameters.
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, root, attachToRoot, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectLanguageBinding>inflateInternal(inflater, R.layout.dialog_select_language, null, false, component);
  }

  /**
   * Expects a view that was inflated from dialog_select_language; the null component resolves to
   * the two-argument bind overload below.
   */
  public static DialogSelectLanguageBinding bind(@NonNull View arg0) {
    DataBindingUtil.getDefaultComponent();
    return bind(arg0, null);
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static DialogSelectLanguageBinding bind(@NonNull View arg0, @Nullable Object component) {
    return ViewDataBinding.bind(component, arg0, R.layout.dialog_select_language);
  }
}
