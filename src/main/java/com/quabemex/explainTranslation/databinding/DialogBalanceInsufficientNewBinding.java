/*
 * Gives callers the cancel and sure buttons of dialog_balance_insufficient_new, set once by the
 * constructor and never null. Creation follows one of two routes: an inflate overload that builds
 * the tree from R.layout.dialog_balance_insufficient_new, optionally under a parent, or bind,
 * which wraps a tree inflated earlier. The short overloads supply a null component and delegate to
 * the deprecated forms. Those call the ViewDataBinding helpers that construct the concrete
 * subclass.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_balance_insufficient_new that callers use. All are set once and non-null.
 */
public abstract class DialogBalanceInsufficientNewBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  /**
   * The subclass calls this after locating both buttons; nothing else assigns the fields.
   */
  public DialogBalanceInsufficientNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  /**
   * Returns an unattached root, as no parent is passed and attachToRoot is false.
   */
  @NonNull
  public static DialogBalanceInsufficientNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogBalanceInsufficientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceInsufficientNewBinding>inflateInternal(inflater, R.layout.dialog_balance_insufficient_new, null, false, component);
  }

  @NonNull
  public static DialogBalanceInsufficientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogBalanceInsufficientNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBalanceInsufficientNewBinding>inflateInternal(inflater, R.layout.dialog_balance_insufficient_new, root, attachToRoot, component);
  }

  public static DialogBalanceInsufficientNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogBalanceInsufficientNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBalanceInsufficientNewBinding)bind(component, view, R.layout.dialog_balance_insufficient_new);
  }
}
