/*
 * Offers typed entry points for the ac_device_binding_scan layout. The inflate overloads build a
 * new view tree and binding through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. The short overloads pass a null component to the
 * deprecated ones, which do the work. No views are exposed as fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Binding for ac_device_binding_scan, which has no views with ids.
 */
public abstract class AcDeviceBindingScanBinding extends ViewDataBinding {
  public AcDeviceBindingScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcDeviceBindingScanBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcDeviceBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AcDeviceBindingScanBinding>inflateInternal(inflater, R.layout.ac_device_binding_scan, null, false, component);
  }

  @NonNull
  public static AcDeviceBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcDeviceBindingScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcDeviceBindingScanBinding>inflateInternal(inflater, R.layout.ac_device_binding_scan, root, attachToRoot, component);
  }

  public static AcDeviceBindingScanBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcDeviceBindingScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding type is built for the view before the cast.
    return (AcDeviceBindingScanBinding)bind(component, view, R.layout.ac_device_binding_scan);
  }
}
