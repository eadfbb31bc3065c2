/*
 * Holds typed references to three views of the ac_home layout (two buttons and a toolbar) and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in a ViewDataBinding helper given R.layout.ac_home, and the concrete
 * subclass built there fills the final fields through the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;

public abstract class AcHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button receive;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The fields are final, so each view reference is supplied exactly once here. _localFieldCount
   * goes straight to the base class.
   */
  public AcHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button receive, Button send, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receive = receive;
    this.send = send;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component. attachToParent decides whether the inflated root is added to
    // root.
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<AcHomeBinding>inflateInternal(inflater, R.layout.ac_home, root, attachToParent, component);
  }

  @NonNull
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToParent false, the inflated view is returned detached.
    return ViewDataBinding.<AcHomeBinding>inflateInternal(inflater, R.layout.ac_home, null, false, component);
  }

  public static AcHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an ac_home layout, so the result can be cast to this
    // type.
    return (AcHomeBinding)bind(component, view, R.layout.ac_home);
  }
}
