/*
 * Declares the abstract binding for R.layout.ac_main, exposing four views: an image, a join button
 * and two text views. Subclasses look up and cast the views, and the constructor stores them. Each
 * static inflate and bind overload resolves to inflateInternal or the library's bind with that
 * layout id, and the overloads without a component argument pass null.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final Button join;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The views are stored as given; AcMainBindingImpl supplies them from its mapped slots and
   * passes 0 local fields.
   */
  public AcMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, Button join, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.join = join;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and discarded; null is what reaches inflateInternal.
    DataBindingUtil.getDefaultComponent();
    // A null second argument picks the (LayoutInflater, Object) overload, which inflates the
    // layout without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_main under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Neither parented nor attached, so the caller places the returned root view.
    return ViewDataBinding.<AcMainBinding>inflateInternal(inflater, R.layout.ac_main, null, false, component);
  }

  public static AcMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null resolves to the (View, Object) overload.
    return bind(view, null);
  }

  @Deprecated
  public static AcMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the ac_main layout.
    return (AcMainBinding)bind(component, view, R.layout.ac_main);
  }
}
