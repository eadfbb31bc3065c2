/*
 * Exposes four views of the ac_recharge_duration_details layout as final fields, with static
 * factories that inflate that layout or bind to a view already inflated from it. The three short
 * overloads forward with a null component to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass supplies the
 * views through the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public abstract class AcRechargeDurationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; views are taken in
   * alphabetical order of field name.
   */
  public AcRechargeDurationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SwipeRefreshLayout swipeLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcRechargeDurationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AcRechargeDurationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With a null literal this resolves to the deprecated inflate(LayoutInflater, Object), which
    // inflates without a parent and without attaching.
    return inflate(inflater, null);
  }

  public static AcRechargeDurationDetailsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) below, not to itself.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AcRechargeDurationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcRechargeDurationDetailsBinding>inflateInternal(inflater, R.layout.ac_recharge_duration_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcRechargeDurationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcRechargeDurationDetailsBinding>inflateInternal(inflater, R.layout.ac_recharge_duration_details, null, false, component);
  }

  @Deprecated
  public static AcRechargeDurationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from ac_recharge_duration_details.
    return (AcRechargeDurationDetailsBinding)bind(component, view, R.layout.ac_recharge_duration_details);
  }
}
