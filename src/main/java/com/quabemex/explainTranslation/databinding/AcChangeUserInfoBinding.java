/*
 * Gives typed access to five views of the ac_change_user_info layout: the phone, head and name
 * texts, the toolbar and its title. Each field is final and set once, by the constructor. Every
 * static inflate and bind overload ends in ViewDataBinding with the ac_change_user_info layout id,
 * so each returns a binding for that layout only.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Binding for ac_change_user_info: the toolbar and the avatar, nickname and phone rows.
 */
public abstract class AcChangeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Arguments come in field order (phone, textHead, textName, toolbar, toolbarTitle), not in
   * layout order, so a subclass must pass its views in exactly this sequence.
   */
  public AcChangeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phone, TextView textHead, TextView textName, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.textHead = textHead;
    this.textName = textName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The value returned here is not used; the call below always passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is not added to any parent.
    return ViewDataBinding.<AcChangeUserInfoBinding>inflateInternal(inflater, R.layout.ac_change_user_info, null, false, component);
  }

  @NonNull
  public static AcChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot are passed through unchanged; only the component is fixed to null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcChangeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcChangeUserInfoBinding>inflateInternal(inflater, R.layout.ac_change_user_info, root, attachToRoot, component);
  }

  public static AcChangeUserInfoBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcChangeUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id to this type.
    return (AcChangeUserInfoBinding)bind(component, view, R.layout.ac_change_user_info);
  }
}
