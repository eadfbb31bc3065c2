/*
 * Exposes the end Button, the RecyclerView and the Toolbar of the ac_receive layout as final
 * fields. It provides static factories that inflate that layout or bind an existing view, all
 * ending in ViewDataBinding.bind or inflateInternal with R.layout.ac_receive. Overloads without a
 * component pass null, and callers get back this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Button end;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigns the three views as passed; a subclass must supply them in this order.
   */
  public AcReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, Button end,
      RecyclerView recycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  public static AcReceiveBinding bind(@NonNull View view) {
    // The default component is looked up but not passed on; null is used.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already-inflated view rather than creating one.
    return (AcReceiveBinding)bind(component, view, R.layout.ac_receive);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_receive under root, attaching only when attachToRoot is true.
    return (AcReceiveBinding)inflateInternal(inflater, R.layout.ac_receive, root, attachToRoot, component);
  }

  @NonNull
  public static AcReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view tree.
    return (AcReceiveBinding)inflateInternal(inflater, R.layout.ac_receive, null, false, component);
  }
}
