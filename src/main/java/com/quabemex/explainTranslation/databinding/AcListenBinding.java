/*
 * Exposes the ac_listen layout's views: toolbar and title, a recycler view, a constraint layout
 * holding a time label, a frame, an image and a clickable-looking TextView named button. Static
 * factories inflate R.layout.ac_listen or bind to a view already built from it, always through the
 * base ViewDataBinding helpers. The concrete subclass passes the eight views into the constructor,
 * which keeps them in final fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcListenBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button, despite its name.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * A ConstraintLayout, whatever the field name suggests; callers must treat it as one.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Three parameters (button, time and toolbarTitle) are TextViews. Their order is only checked by
   * position, so the subclass must pass the matching slots.
   */
  public AcListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, FrameLayout frame, ImageView image, ConstraintLayout linear,
      RecyclerView recycler, TextView time, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frame = frame;
    this.image = image;
    this.linear = linear;
    this.recycler = recycler;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument form.
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static AcListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates ac_listen under root, optionally attaches it, and returns the
    // binding created for that layout.
    return ViewDataBinding.<AcListenBinding>inflateInternal(inflater, R.layout.ac_listen, root, attachToParent, component);
  }

  @NonNull
  public static AcListenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates detached: no parent, attachToParent false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent means no container layout params are applied to the root.
    return ViewDataBinding.<AcListenBinding>inflateInternal(inflater, R.layout.ac_listen, null, false, component);
  }

  public static AcListenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so the default component applies.
    return bind(view, null);
  }

  @Deprecated
  public static AcListenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an ac_listen layout.
    return (AcListenBinding)bind(component, view, R.layout.ac_listen);
  }
}
