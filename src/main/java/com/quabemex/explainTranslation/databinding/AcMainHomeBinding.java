/*
 * Declares the abstract binding for R.layout.ac_main_home, exposing a TabLayout, a ViewPager2 and
 * a plain View. The constructor stores views that a subclass has already looked up. The static
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with this layout id,
 * and the overloads without a component argument pass null as the component.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quabemex.explainTranslation.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AcMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the views in alphabetical field order; AcMainHomeBindingImpl passes them from its slots
   * with a local field count of 0.
   */
  public AcMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, View view, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component obtained here is not used; null goes on instead.
    DataBindingUtil.getDefaultComponent();
    // Null matches the (LayoutInflater, Object) overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_main_home under root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<AcMainHomeBinding>inflateInternal(inflater, R.layout.ac_main_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<AcMainHomeBinding>inflateInternal(inflater, R.layout.ac_main_home, null, false, component);
  }

  public static AcMainHomeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null selects the (View, Object) overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the ac_main_home layout.
    return (AcMainHomeBinding)bind(component, view, R.layout.ac_main_home);
  }
}
