/*
 * Exposes the ten views of the ac_test layout that have ids, including a RecyclerView, two Buttons
 * and a toolbar, as final fields. It also provides static factories for inflating or binding the
 * layout. The overloads without a component pass null along. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_test. AcTestBindingImpl
 * fills the fields once through the constructor, and the root view gets no field of its own here.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcTestBinding extends ViewDataBinding {
  /**
   * Despite the name, this field is typed as a TextView, not a Button.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final Button end;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * Typed as a ConstraintLayout here, unlike the LinearLayout field of the same name in
   * AcStartBinding.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Order matters: button, time and toolbarTitle are all TextViews, and end and start are both
   * Buttons, so swapping arguments of the same type would compile but bind the wrong views.
   */
  public AcTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, Button end, FrameLayout frame, ImageView image,
      ConstraintLayout linear, RecyclerView recycler, Button start, TextView time,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.end = end;
    this.frame = frame;
    this.image = image;
    this.linear = linear;
    this.recycler = recycler;
    this.start = start;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (inflater, component) overload, so the view is inflated with no parent
    // and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Setting attachToRoot to true adds the inflated tree to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcTestBinding>inflateInternal(inflater, R.layout.ac_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the caller must add the returned root view to a hierarchy itself.
    return ViewDataBinding.<AcTestBinding>inflateInternal(inflater, R.layout.ac_test, null, false, component);
  }

  public static AcTestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (view, component) overload.
    return bind(view, null);
  }

  @Deprecated
  public static AcTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the ac_test layout id is passed, the library returns this binding type and the cast
    // holds.
    return (AcTestBinding)bind(component, view, R.layout.ac_test);
  }
}
