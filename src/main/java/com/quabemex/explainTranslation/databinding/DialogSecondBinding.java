/*
 * Gives typed access to the cancel button, the msg text view and the sure button of the
 * dialog_second layout. Callers inflate the layout with an inflate overload, or wrap a tree that
 * already exists with bind. Both paths end in ViewDataBinding with R.layout.dialog_second as the
 * layout id. The concrete subclass finds the three views and passes them to the constructor, which
 * stores them in final fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_second that callers use. All are set once and non-null.
 */
public abstract class DialogSecondBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button sure;

  /**
   * Builds the ViewDataBinding base from component, root and field count, then keeps the three
   * views in the order given.
   */
  public DialogSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView msg, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.msg = msg;
    this.sure = sure;
  }

  @NonNull
  public static DialogSecondBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent the root is returned detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates dialog_second and returns the binding tied to its
    // root.
    return ViewDataBinding.<DialogSecondBinding>inflateInternal(inflater, R.layout.dialog_second, null, false, component);
  }

  @NonNull
  public static DialogSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. false uses root only for layout
    // parameters, so the caller adds the view.
    return ViewDataBinding.<DialogSecondBinding>inflateInternal(inflater, R.layout.dialog_second, root, attachToRoot, component);
  }

  public static DialogSecondBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the dialog_second layout id and narrows it to
    // this type.
    return (DialogSecondBinding)bind(component, view, R.layout.dialog_second);
  }
}
