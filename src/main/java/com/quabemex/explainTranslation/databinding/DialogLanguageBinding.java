/*
 * Exposes four views of dialog_language to callers: an ImageView named imageCancel, a
 * RecyclerView, an AppCompat SearchView and a sure button, all final and non-null. The inflate
 * overloads build the tree from R.layout.dialog_language, with or without a parent, and bind wraps
 * a tree that already exists. The overloads without a component pass null to the deprecated ones,
 * which reach the ViewDataBinding helpers that construct the concrete binding. The subclass must
 * follow the constructor's parameter order: image, recycler, search, button.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_language that callers use. All are set once and non-null.
 */
public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Button sure;

  /**
   * Arguments must come in the declared order; to fit it, the subclass passes the recycler from
   * slot 3 and the search view from slot 2.
   */
  public DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageCancel, RecyclerView recycler, SearchView search, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCancel = imageCancel;
    this.recycler = recycler;
    this.search = search;
    this.sure = sure;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  /**
   * The parent, if given, supplies layout parameters; the root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}
