/*
 * Offers five views of the ac_device_binding layout: the editable bluetoothCode, the bluetoothName
 * and type texts, the toConnect button and the toolbar. Each is final and assigned once by the
 * constructor. Every static inflate and bind overload ends in ViewDataBinding with the
 * ac_device_binding layout id. The non-deprecated overloads call
 * DataBindingUtil.getDefaultComponent, ignore the value it returns and pass a null component to
 * the deprecated ones.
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

/**
 * Holds the views of ac_device_binding that callers use. All are set once and non-null.
 */
public abstract class AcDeviceBindingBinding extends ViewDataBinding {
  @NonNull
  public final EditText bluetoothCode;

  @NonNull
  public final TextView bluetoothName;

  @NonNull
  public final Button toConnect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView type;

  /**
   * Arguments follow the field order bluetoothCode, bluetoothName, toConnect, toolbar, type, so a
   * subclass must pass its views in this same order.
   */
  public AcDeviceBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bluetoothCode, TextView bluetoothName, Button toConnect, Toolbar toolbar,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothCode = bluetoothCode;
    this.bluetoothName = bluetoothName;
    this.toConnect = toConnect;
    this.toolbar = toolbar;
    this.type = type;
  }

  @NonNull
  public static AcDeviceBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returned value unused; the next call passes a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached anywhere.
    return ViewDataBinding.<AcDeviceBindingBinding>inflateInternal(inflater, R.layout.ac_device_binding, null, false, component);
  }

  @NonNull
  public static AcDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot reach the deprecated overload unchanged, with the component set to
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcDeviceBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceBindingBinding>inflateInternal(inflater, R.layout.ac_device_binding, root, attachToRoot, component);
  }

  public static AcDeviceBindingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcDeviceBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for the ac_device_binding id to this type.
    return (AcDeviceBindingBinding)bind(component, view, R.layout.ac_device_binding);
  }
}
