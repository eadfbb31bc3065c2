/*
 * Exposes the five views of the dialog_end_business layout as final fields and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * non-deprecated overload forwards to a deprecated one with a null component, and those pass
 * R.layout.dialog_end_business to ViewDataBinding, which returns the concrete binding.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogEndBusinessBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tips;

  /**
   * The views arrive in the same order as the fields, so a subclass must pass them as cancel,
   * content, image, sure, tips.
   */
  public DialogEndBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, ImageView image, Button sure, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.image = image;
    this.sure = sure;
    this.tips = tips;
  }

  @NonNull
  public static DialogEndBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Only the non-deprecated overloads call DataBindingUtil.getDefaultComponent() before delegating. The deprecated
    // ones skip it.
    DataBindingUtil.getDefaultComponent();
    // With two arguments only the (LayoutInflater, Object) overload fits, so null becomes the
    // component and the layout gets no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it.
    return ViewDataBinding.<DialogEndBusinessBinding>inflateInternal(inflater, R.layout.dialog_end_business, null, false, component);
  }

  @NonNull
  public static DialogEndBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndBusinessBinding>inflateInternal(inflater, R.layout.dialog_end_business, root, attachToRoot, component);
  }

  public static DialogEndBusinessBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogEndBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEndBusinessBinding)bind(component, view, R.layout.dialog_end_business);
  }
}
