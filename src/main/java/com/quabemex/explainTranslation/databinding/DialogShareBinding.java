/*
 * Gives typed access to the views of the dialog_share layout: title and content text, an image,
 * and a sure text view. The inflate overloads create the hierarchy, and bind wraps a hierarchy
 * that already exists. Both pass the layout id to ViewDataBinding, which builds the implementation
 * whose constructor fills the four final fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * The four view fields never change after construction.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * The fields are assigned exactly once, from views already located in the hierarchy; the
   * implementation passes 0 as _localFieldCount.
   */
  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView image, TextView sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
    this.sure = sure;
    this.title = title;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passing null picks the (inflater, component) overload, so the view is not attached to a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflated view joins root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_share; null again picks the component overload.
   */
  public static DialogShareBinding bind(@NonNull View arg0) {
    DataBindingUtil.getDefaultComponent();
    return bind(arg0, null);
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static DialogShareBinding bind(@NonNull View arg0, @Nullable Object component) {
    return ViewDataBinding.bind(component, arg0, R.layout.dialog_share);
  }
}
