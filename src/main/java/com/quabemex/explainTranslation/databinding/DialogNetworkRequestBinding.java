/*
 * Gives typed access to the single image view of the dialog_network_request layout. An instance
 * comes from an inflate overload, which builds a new tree, or from bind, which wraps one that
 * already exists. Both routes pass R.layout.dialog_network_request to ViewDataBinding. The
 * concrete subclass locates the image and hands it to the constructor, which stores it in a final
 * field.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_network_request that callers use. All are set once and non-null.
 */
public abstract class DialogNetworkRequestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Sets up the ViewDataBinding base with component, root and field count before the image is
   * stored.
   */
  public DialogNetworkRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static DialogNetworkRequestBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root comes back detached and with no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogNetworkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Goes through ViewDataBinding.inflateInternal, which inflates the layout and returns the
    // binding for its root.
    return ViewDataBinding.<DialogNetworkRequestBinding>inflateInternal(inflater, R.layout.dialog_network_request, null, false, component);
  }

  @NonNull
  public static DialogNetworkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogNetworkRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. Otherwise root only lends layout
    // parameters, and the caller adds the returned root itself.
    return ViewDataBinding.<DialogNetworkRequestBinding>inflateInternal(inflater, R.layout.dialog_network_request, root, attachToRoot, component);
  }

  public static DialogNetworkRequestBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogNetworkRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for view under the dialog_network_request layout id, then
    // narrows it to this type.
    return (DialogNetworkRequestBinding)bind(component, view, R.layout.dialog_network_request);
  }
}
