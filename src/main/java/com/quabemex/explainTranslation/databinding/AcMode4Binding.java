/*
 * Holds the two buttons of the ac_mode4 layout, named zh and en. Static factories either inflate
 * that layout or bind an existing view, and each casts the result to AcMode4Binding. The
 * constructor just stores the buttons it receives.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcMode4Binding extends ViewDataBinding {
  @NonNull
  public final Button en;

  @NonNull
  public final Button zh;

  /**
   * The order is en, then zh. AcMode4BindingImpl passes slot 2 first for that reason.
   */
  public AcMode4Binding(Object _bindingComponent, View _root, int _localFieldCount, Button en,
      Button zh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.en = en;
    this.zh = zh;
  }

  public static AcMode4Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is unused, and null goes on as the component.
    return bind(view, null);
  }

  @NonNull
  public static AcMode4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AcMode4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding for this view is an AcMode4Binding.
    return (AcMode4Binding)bind(component, view, R.layout.ac_mode4);
  }

  @Deprecated
  @NonNull
  public static AcMode4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return (AcMode4Binding)inflateInternal(inflater, R.layout.ac_mode4, root, attachToRoot, component);
  }

  @NonNull
  public static AcMode4Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcMode4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return (AcMode4Binding)inflateInternal(inflater, R.layout.ac_mode4, null, false, component);
  }
}
