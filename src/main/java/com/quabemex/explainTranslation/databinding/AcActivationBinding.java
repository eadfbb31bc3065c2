/*
 * Holds typed references to the views of R.layout.ac_activation and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. The constructor sets
 * each public field once and passes the binding component, root and observed-field count up to
 * ViewDataBinding. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and funnel into the forms that take one. Those forms call
 * inflateInternal or the inherited bind helper with the layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcActivationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activationEdit;

  @NonNull
  public final TextView activationInput;

  @NonNull
  public final TextView activationNo;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final TextView homeBottom;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keep this parameter order in step with the subclass's super call. Four EditTexts and six
   * TextViews share types, so swapping two of them still compiles but points the fields at the
   * wrong views.
   */
  public AcActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activationEdit, TextView activationInput, TextView activationNo,
      Button button, EditText edit1, EditText edit2, EditText edit3, EditText edit4,
      TextView homeBottom, TextView text1, TextView text2, TextView text3, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationEdit = activationEdit;
    this.activationInput = activationInput;
    this.activationNo = activationNo;
    this.button = button;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.homeBottom = homeBottom;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<AcActivationBinding>inflateInternal(inflater, R.layout.ac_activation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that has no parent layout parameters.
    return ViewDataBinding.<AcActivationBinding>inflateInternal(inflater, R.layout.ac_activation, null, false, component);
  }

  public static AcActivationBinding bind(@NonNull View view) {
    // Needs a view inflated from R.layout.ac_activation; the layout id passed in the next overload
    // selects the binding class that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcActivationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is R.layout.ac_activation, because the layout id
    // decides which concrete binding comes back.
    return (AcActivationBinding)bind(component, view, R.layout.ac_activation);
  }
}
