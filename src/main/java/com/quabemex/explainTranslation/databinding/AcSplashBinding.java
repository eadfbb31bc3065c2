/*
 * Holds the two views of the ac_splash layout, image and the root layout, as final fields, and
 * provides static inflate and bind factories for it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_splash. The overloads
 * that take no component pass null through.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * This field is the root view of the layout itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Both views arrive from AcSplashBindingImpl, which takes image from slot 1 and layout from slot
   * 0.
   */
  public AcSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.layout = layout;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (inflater, component) overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // When root is non-null and attachToRoot is true, the inflated tree is added to root as well
    // as being returned.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the caller has to place the returned root view in a hierarchy
    // itself.
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, null, false, component);
  }

  public static AcSplashBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (view, component) overload.
    return bind(view, null);
  }

  @Deprecated
  public static AcSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The ac_splash layout id is what makes the library return this binding type, so the cast
    // holds.
    return (AcSplashBinding)bind(component, view, R.layout.ac_splash);
  }
}
