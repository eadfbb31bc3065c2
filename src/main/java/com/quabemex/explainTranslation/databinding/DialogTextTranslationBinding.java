/*
 * Gives typed access to the single EditText, edit, in the dialog_text_translation layout. The
 * inflate overloads create the hierarchy, and bind wraps a hierarchy that already exists. All of
 * them hand the layout id to ViewDataBinding, whose implementation sets edit in its constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * edit is final and fixed at construction.
 */
public abstract class DialogTextTranslationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  /**
   * edit is assigned once, from the view already located in the hierarchy; the implementation
   * passes 0 as _localFieldCount, so no observable fields are tracked.
   */
  public DialogTextTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  @NonNull
  public static DialogTextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The lone null resolves to the (inflater, component) overload, which inflates without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogTextTranslationBinding>inflateInternal(inflater, R.layout.dialog_text_translation, root, attachToRoot, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static DialogTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTextTranslationBinding>inflateInternal(inflater, R.layout.dialog_text_translation, null, false, component);
  }

  /**
   * Only works on a view inflated from dialog_text_translation; null selects the component
   * overload.
   */
  public static DialogTextTranslationBinding bind(@NonNull View arg0) {
    DataBindingUtil.getDefaultComponent();
    return bind(arg0, null);
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static DialogTextTranslationBinding bind(@NonNull View arg0, @Nullable Object component) {
    return ViewDataBinding.bind(component, arg0, R.layout.dialog_text_translation);
  }
}
