/*
 * Gives typed access to the six views of the dialog_end_hint layout (three Buttons, two TextViews
 * and one ImageView) and supplies static ways to get a binding by inflating that layout or by
 * binding an existing view. The three-argument inflate and the one-argument bind forward a null
 * component to deprecated overloads, which hand R.layout.dialog_end_hint to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class DialogEndHintBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button end;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tips;

  /**
   * Each view parameter is stored in the field of the same name; callers supply them in the order
   * cancel, content, end, image, sure, tips.
   */
  public DialogEndHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, TextView content, Button end, ImageView image, Button sure, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.end = end;
    this.image = image;
    this.sure = sure;
    this.tips = tips;
  }

  @NonNull
  public static DialogEndHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls DataBindingUtil.getDefaultComponent() and then goes through the deprecated overload with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEndHintBinding>inflateInternal(inflater, R.layout.dialog_end_hint, null, false, component);
  }

  @NonNull
  public static DialogEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEndHintBinding>inflateInternal(inflater, R.layout.dialog_end_hint, root, attachToRoot, component);
  }

  public static DialogEndHintBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogEndHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_end_hint, since the binding
    // returned depends on the layout id.
    return (DialogEndHintBinding)bind(component, view, R.layout.dialog_end_hint);
  }
}
