/*
 * Exposes ten views of the ac_recharge_duration layout as final public fields: buttons, texts, an
 * image, a toolbar with its title, a list and its SwipeRefreshLayout. Static factories either
 * inflate R.layout.ac_recharge_duration or bind an existing view, and every overload ends in
 * ViewDataBinding.bind or inflateInternal. The overloads without a component read the default
 * component and then pass null. The result is cast to this abstract type.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public abstract class AcRechargeDurationBinding extends ViewDataBinding {
  @NonNull
  public final Button buy;

  @NonNull
  public final TextView details;

  @NonNull
  public final ConstraintLayout linear1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView update;

  /**
   * The constructor copies its ten view arguments into fields in the order given. Six of the
   * parameters are TextView or view groups, so the argument order alone decides which field
   * receives which view.
   */
  public AcRechargeDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buy, TextView details, ConstraintLayout linear1, RecyclerView recycler,
      SwipeRefreshLayout swipeLayout, TextView text, TextView time, Toolbar toolbar,
      TextView toolbarTitle, ImageView update) {
    // _localFieldCount tells the base class how many observable fields it may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.details = details;
    this.linear1 = linear1;
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
    this.text = text;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.update = update;
  }

  public static AcRechargeDurationBinding bind(@NonNull View view) {
    // Delegates with a null component after reading the default.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcRechargeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcRechargeDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the root of R.layout.ac_recharge_duration, with no inflation.
    return (AcRechargeDurationBinding)bind(component, view, R.layout.ac_recharge_duration);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcRechargeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the result is added to it.
    return (AcRechargeDurationBinding)inflateInternal(inflater, R.layout.ac_recharge_duration, root, attachToRoot, component);
  }

  @NonNull
  public static AcRechargeDurationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, which uses no parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcRechargeDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (AcRechargeDurationBinding)inflateInternal(inflater, R.layout.ac_recharge_duration, null, false, component);
  }
}
