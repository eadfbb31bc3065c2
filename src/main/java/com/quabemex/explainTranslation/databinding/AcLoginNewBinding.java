/*
 * Declares the abstract binding for R.layout.ac_login_new, holding final references to the
 * layout's fifteen views with ids: toolbar, phone and code inputs, send-code text, login button,
 * agreement checkbox and texts. The constructor only stores views that a subclass has already
 * looked up and cast. Each static inflate and bind overload ends in one of two ViewDataBinding
 * calls: inflateInternal, which inflates the layout, or bind, which wraps a view that already
 * exists. The overloads without a component argument pass null as the component.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView welcomeText;

  /**
   * Parameters come in alphabetical field order, matching the order the implementation class casts
   * its slots. _localFieldCount is forwarded to ViewDataBinding, and AcLoginNewBindingImpl passes
   * 0.
   */
  public AcLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, CheckBox check, EditText editCode, EditText editPhone, ImageView image,
      LinearLayout linearCode, LinearLayout linearPhone, Button login, TextView number,
      TextView sendCode, TextView service, TextView text, Toolbar toolbar, TextView toolbarTitle,
      TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.check = check;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.image = image;
    this.linearCode = linearCode;
    this.linearPhone = linearPhone;
    this.login = login;
    this.number = number;
    this.sendCode = sendCode;
    this.service = service;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.welcomeText = welcomeText;
  }

  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component returned here is discarded; a null component is passed on below.
    DataBindingUtil.getDefaultComponent();
    // A null second argument resolves to the (LayoutInflater, Object) overload, so the layout is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<AcLoginNewBinding>inflateInternal(inflater, R.layout.ac_login_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<AcLoginNewBinding>inflateInternal(inflater, R.layout.ac_login_new, null, false, component);
  }

  public static AcLoginNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null selects the (View, Object) overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_login_new, since that layout id is what the
    // lookup is asked for.
    return (AcLoginNewBinding)bind(component, view, R.layout.ac_login_new);
  }
}
