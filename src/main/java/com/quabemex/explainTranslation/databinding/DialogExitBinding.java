/*
 * Holds the four views of the dialog_exit layout, two TextViews and two Buttons, as final fields
 * and offers static factories to inflate that layout or bind an already inflated view. The
 * overloads without a component forward a null one to their deprecated counterparts, which pass
 * R.layout.dialog_exit to ViewDataBinding.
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

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final Button end;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tips;

  /**
   * Views are stored as given, in the parameter order content, end, sure, tips.
   */
  public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, Button end, Button sure, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.end = end;
    this.sure = sure;
    this.tips = tips;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() runs here but not in the deprecated overloads.
    DataBindingUtil.getDefaultComponent();
    // Two arguments with null select the (LayoutInflater, Object) overload, which gives a root
    // with no parent that is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it then supplies no parent and attachToRoot has no effect.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an existing view rather than inflating one; the cast assumes the view was
    // inflated from dialog_exit.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
