/*
 * Exposes the fourteen views of the ac_start layout, from the root drawer down to buttons, texts
 * and the custom ArcView, as final fields. It also offers static factories that inflate or bind
 * that layout. Entry points without a component pass null to the overloads that take one, and
 * those forward R.layout.ac_start to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * AcStartBindingImpl supplies the view instances, so every field is fixed at construction.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.ArcView;

public abstract class AcStartBinding extends ViewDataBinding {
  /**
   * Typed as the app's own ArcView, so the view at that id must be that class or a subclass of it.
   */
  @NonNull
  public final ArcView arcView;

  /**
   * The root of the layout; the implementation takes it from slot 0.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView homeBottom;

  /**
   * A LinearLayout here, whereas the field of the same name in AcTestBinding is a
   * ConstraintLayout.
   */
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final Button listen;

  @NonNull
  public final TextView reactivate;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Button speak;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView version;

  /**
   * Typed only as View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matters. homeBottom, reactivate, times, title and version are all TextViews,
   * and listen and speak are both Buttons, so reordering them would still compile but would bind
   * the wrong views.
   */
  public AcStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, DrawerLayout drawer, TextView homeBottom, LinearLayout linear,
      Button listen, TextView reactivate, ImageView setting, Button speak,
      SwipeRefreshLayout swipeLayout, TextView times, TextView title, Toolbar toolbar,
      TextView version, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.drawer = drawer;
    this.homeBottom = homeBottom;
    this.linear = linear;
    this.listen = listen;
    this.reactivate = reactivate;
    this.setting = setting;
    this.speak = speak;
    this.swipeLayout = swipeLayout;
    this.times = times;
    this.title = title;
    this.toolbar = toolbar;
    this.version = version;
    this.view = view;
  }

  @NonNull
  public static AcStartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (inflater, component) overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a null root, attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcStartBinding>inflateInternal(inflater, R.layout.ac_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<AcStartBinding>inflateInternal(inflater, R.layout.ac_start, null, false, component);
  }

  public static AcStartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (view, component) overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the ac_start layout id makes the library build this binding type, so the cast holds.
    return (AcStartBinding)bind(component, view, R.layout.ac_start);
  }
}
