/*
 * Wraps the dialog_balance layout, which exposes no views by id, so the binding is only a handle
 * to the root and its rebind cycle. The inflate overloads create the tree from
 * R.layout.dialog_balance, with or without a parent, and bind attaches to a tree already inflated
 * from that layout. The overloads without a component forward null to the deprecated ones, which
 * call into the ViewDataBinding helpers.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Binding for dialog_balance, which has no views with ids.
 */
public abstract class DialogBalanceBinding extends ViewDataBinding {
  /**
   * There are no view fields to set; the subclass supplies the root and a local field count.
   */
  public DialogBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceBinding>inflateInternal(inflater, R.layout.dialog_balance, null, false, component);
  }

  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceBinding>inflateInternal(inflater, R.layout.dialog_balance, root, attachToRoot, component);
  }

  public static DialogBalanceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBalanceBinding)bind(component, view, R.layout.dialog_balance);
  }
}
