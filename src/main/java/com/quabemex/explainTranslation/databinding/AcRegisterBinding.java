/*
 * Holds eight views of the ac_register layout as final fields: a Button, an EditText, three
 * TextViews, a Toolbar, and two inputs of the project's EditCodeTextView and EditPasswordTextView
 * types. Static factories either inflate ac_register or bind to a view already inflated from it.
 * The short inflate and bind overloads pass a null component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id; the concrete subclass fills the
 * fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.EditCodeTextView;
import com.quabemex.explainTranslation.view.EditPasswordTextView;

public abstract class AcRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button registerButton;

  @NonNull
  public final EditCodeTextView registerCode;

  @NonNull
  public final EditPasswordTextView registerPassword;

  @NonNull
  public final EditText registerPhone;

  @NonNull
  public final TextView registerTitle;

  @NonNull
  public final TextView registerToLogin;

  @NonNull
  public final TextView registerUserProtocol;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow alphabetical field order, and three TextView parameters sit in a row. A
   * subclass that swaps them still compiles but binds the wrong views.
   */
  public AcRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, EditCodeTextView registerCode, EditPasswordTextView registerPassword,
      EditText registerPhone, TextView registerTitle, TextView registerToLogin,
      TextView registerUserProtocol, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.registerCode = registerCode;
    this.registerPassword = registerPassword;
    this.registerPhone = registerPhone;
    this.registerTitle = registerTitle;
    this.registerToLogin = registerToLogin;
    this.registerUserProtocol = registerUserProtocol;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and ignored; null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null literal selects inflate(LayoutInflater, Object), which inflates with no parent and
    // does not attach.
    return inflate(inflater, null);
  }

  public static AcRegisterBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcRegisterBinding>inflateInternal(inflater, R.layout.ac_register, null, false, component);
  }

  @Deprecated
  public static AcRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the view must come from ac_register.
    return (AcRegisterBinding)bind(component, view, R.layout.ac_register);
  }
}
