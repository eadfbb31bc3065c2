/*
 * Gives typed access to the cancel image, the RecyclerView and the SearchView of the
 * dialog_select_country layout. An instance comes from an inflate overload, which builds the tree,
 * or from bind, which wraps an existing tree. Both reach ViewDataBinding with
 * R.layout.dialog_select_country. The concrete subclass locates the three views and the
 * constructor stores them in final fields. Callers set the list adapter, search listener and
 * cancel handling themselves, since nothing here attaches them.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_select_country that callers use. All are set once and non-null.
 */
public abstract class DialogSelectCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  /**
   * Sets up the ViewDataBinding base first, then stores the image, the list and the search view in
   * the order given.
   */
  public DialogSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel, RecyclerView recycler, SearchView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.recycler = recycler;
    this.search = search;
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is used, so the root comes back unattached and without container layout
    // parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls ViewDataBinding.inflateInternal, which inflates dialog_select_country and returns the
    // binding for its root.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, null, false, component);
  }

  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only lends layout
    // parameters, and adding the view is left to the caller.
    return ViewDataBinding.<DialogSelectCountryBinding>inflateInternal(inflater, R.layout.dialog_select_country, root, attachToRoot, component);
  }

  public static DialogSelectCountryBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogSelectCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under the dialog_select_country layout id, then
    // casts it to this type.
    return (DialogSelectCountryBinding)bind(component, view, R.layout.dialog_select_country);
  }
}
