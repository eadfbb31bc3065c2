/*
 * Offers three views of the ac_contact_us layout: an image, a text named textEmil and the toolbar.
 * Static inflate and bind overloads all end in ViewDataBinding with the ac_contact_us layout id.
 * The non-deprecated ones call DataBindingUtil.getDefaultComponent, discard its result and use a
 * null component.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of ac_contact_us that callers use. All are set once and non-null.
 */
public abstract class AcContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textEmil;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments follow the field order image, textEmil, toolbar, which a subclass must keep when it
   * passes its views.
   */
  public AcContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView textEmil, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textEmil = textEmil;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned component is not used; the overload below gets null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view without a parent.
    return ViewDataBinding.<AcContactUsBinding>inflateInternal(inflater, R.layout.ac_contact_us, null, false, component);
  }

  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged to the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcContactUsBinding>inflateInternal(inflater, R.layout.ac_contact_us, root, attachToRoot, component);
  }

  public static AcContactUsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for the ac_contact_us id to this type.
    return (AcContactUsBinding)bind(component, view, R.layout.ac_contact_us);
  }
}
