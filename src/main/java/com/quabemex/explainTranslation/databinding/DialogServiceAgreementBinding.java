/*
 * Gives typed access to the views of the dialog_service_agreement layout: a tips text, a content
 * text inside a linear container, and cancel and sure buttons. An instance comes either from an
 * inflate overload, which creates the hierarchy, or from bind, which wraps a hierarchy that
 * already exists. Every path reaches ViewDataBinding with this layout id and ends in the
 * constructor that sets the fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * The five view fields are final and assigned once, so they always refer to the hierarchy this
 * binding was made for.
 */
public abstract class DialogServiceAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView tips;

  /**
   * Parameter order fixes which located view goes into which field; the implementation passes 0 as
   * _localFieldCount.
   */
  public DialogServiceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, TextView content, LinearLayout linear, Button sure,
      TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.linear = linear;
    this.sure = sure;
    this.tips = tips;
  }

  @NonNull
  public static DialogServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null can only match the (inflater, component) overload, so the layout is inflated detached,
    // with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogServiceAgreementBinding>inflateInternal(inflater, R.layout.dialog_service_agreement, root, attachToRoot, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static DialogServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogServiceAgreementBinding>inflateInternal(inflater, R.layout.dialog_service_agreement, null, false, component);
  }

  /**
   * Only valid for a view inflated from dialog_service_agreement; the null component selects the
   * two-argument overload.
   */
  public static DialogServiceAgreementBinding bind(@NonNull View arg0) {
    DataBindingUtil.getDefaultComponent();
    return bind(arg0, null);
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static DialogServiceAgreementBinding bind(@NonNull View arg0, @Nullable Object component) {
    return ViewDataBinding.bind(component, arg0, R.layout.dialog_service_agreement);
  }
}
