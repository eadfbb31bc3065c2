/*
 * Exposes the two views of ac_select_language that callers need, a RecyclerView and the toolbar
 * title TextView, as final fields set once in the constructor. The inflate overloads create the
 * view tree and the binding together through ViewDataBinding.inflateInternal. The bind overloads
 * attach a binding to a view tree that already exists. Each short overload forwards to a
 * deprecated one with a null component, and that one does the work.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of ac_select_language that callers use. All are set once and non-null.
 */
public abstract class AcSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView toolbarTitle;

  public AcSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, giving a tree with no parent that is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSelectLanguageBinding>inflateInternal(inflater, R.layout.ac_select_language, null, false, component);
  }

  @NonNull
  public static AcSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSelectLanguageBinding>inflateInternal(inflater, R.layout.ac_select_language, root, attachToRoot, component);
  }

  public static AcSelectLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout id picks which binding class is created for the view, and the cast relies on
    // that.
    return (AcSelectLanguageBinding)bind(component, view, R.layout.ac_select_language);
  }
}
