/*
 * Binds the ac_login layout: a logo, welcome and login labels, a phone EditText, a password
 * TextView, a code entry view of type EditCodeTextView, a login button and two further text views
 * for register and user protocol. The static factories either inflate R.layout.ac_login or attach
 * to an existing view of it, in both cases through base ViewDataBinding helpers. Whatever class
 * those helpers create for the layout passes the nine views to the constructor, which stores them
 * in final fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.EditCodeTextView;

public abstract class AcLoginBinding extends ViewDataBinding {
  /**
   * A custom view from this app's view package, not a plain EditText.
   */
  @NonNull
  public final EditCodeTextView inputCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginToRegister;

  @NonNull
  public final TextView loginUserProtocol;

  @NonNull
  public final ImageView logo;

  /**
   * Typed as TextView, not EditText, so it offers no text-entry API through this field.
   */
  @NonNull
  public final TextView password;

  /**
   * The only plain EditText among the fields.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView welcome;

  /**
   * Nine views arrive in this fixed order. login, loginToRegister, loginUserProtocol, password and
   * welcome are all TextViews, so the caller must match them by position.
   */
  public AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditCodeTextView inputCode, TextView login, Button loginButton, TextView loginToRegister,
      TextView loginUserProtocol, ImageView logo, TextView password, EditText phone,
      TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCode = inputCode;
    this.login = login;
    this.loginButton = loginButton;
    this.loginToRegister = loginToRegister;
    this.loginUserProtocol = loginUserProtocol;
    this.logo = logo;
    this.password = password;
    this.phone = phone;
    this.welcome = welcome;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; root and attachToParent are passed on unchanged.
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.ac_login and returns the binding the base class creates for it.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToParent, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Creates the login screen without a parent, suited to a caller that sets the returned root as
    // content itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToParent false: the view is created detached.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, so the default applies.
    return bind(view, null);
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from ac_login, or the returned binding will not be of this
    // type.
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
