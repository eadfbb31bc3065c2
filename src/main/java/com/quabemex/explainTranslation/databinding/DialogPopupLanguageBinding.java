/*
 * Gives typed access to the cancel button, the sure button and the WheelView of the
 * dialog_popup_language layout. A caller either inflates the layout with an inflate overload or
 * wraps an existing tree with bind. Both end in ViewDataBinding with
 * R.layout.dialog_popup_language. The concrete subclass finds the three views, and the constructor
 * holds them in final fields that callers read directly to wire up listeners or fill the wheel.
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
import com.quabemex.explainTranslation.view.WheelView;

/**
 * Holds the views of dialog_popup_language that callers use. All are set once and non-null.
 */
public abstract class DialogPopupLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button sure;

  @NonNull
  public final WheelView wheel;

  /**
   * Sets up the ViewDataBinding base first, then stores the two buttons and the wheel in the order
   * they are passed.
   */
  public DialogPopupLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button sure, WheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
    this.wheel = wheel;
  }

  @NonNull
  public static DialogPopupLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses no parent, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogPopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal, which inflates dialog_popup_language and
    // returns the binding tied to its root.
    return ViewDataBinding.<DialogPopupLanguageBinding>inflateInternal(inflater, R.layout.dialog_popup_language, null, false, component);
  }

  @NonNull
  public static DialogPopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogPopupLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. false only borrows root's layout parameters,
    // leaving the caller to add the view.
    return ViewDataBinding.<DialogPopupLanguageBinding>inflateInternal(inflater, R.layout.dialog_popup_language, root, attachToRoot, component);
  }

  public static DialogPopupLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogPopupLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the dialog_popup_language layout id and narrows
    // it to this type.
    return (DialogPopupLanguageBinding)bind(component, view, R.layout.dialog_popup_language);
  }
}
