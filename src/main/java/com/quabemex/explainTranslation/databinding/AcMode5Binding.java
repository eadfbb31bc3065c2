/*
 * Exposes the download text view, the linear1 layout and the test button of the ac_mode5 layout.
 * Static factories either inflate that layout or bind an existing view. Each one ends in
 * inflateInternal or the inherited bind with R.layout.ac_mode5 and casts the result to
 * AcMode5Binding, so the binding created for that layout must be of this type.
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

public abstract class AcMode5Binding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final Button test;

  /**
   * Fields are assigned in the parameter order download, linear1, test, and callers must pass
   * views in that order.
   */
  public AcMode5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView download, LinearLayout linear1, Button test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.linear1 = linear1;
    this.test = test;
  }

  public static AcMode5Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; the default component fetched above is not used.
    return bind(view, null);
  }

  @NonNull
  public static AcMode5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AcMode5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view is an AcMode5Binding.
    return (AcMode5Binding)bind(component, view, R.layout.ac_mode5);
  }

  @Deprecated
  @NonNull
  public static AcMode5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only if attachToRoot is true and root is non-null.
    return (AcMode5Binding)inflateInternal(inflater, R.layout.ac_mode5, root, attachToRoot, component);
  }

  @NonNull
  public static AcMode5Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the layout is inflated without a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcMode5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the returned root view itself.
    return (AcMode5Binding)inflateInternal(inflater, R.layout.ac_mode5, null, false, component);
  }
}
