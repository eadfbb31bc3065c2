/*
 * Gives typed access to three views of the dialog_disconnect layout: an ImageView, a LinearLayout
 * and a TextView. Each bind or inflate overload funnels into ViewDataBinding.bind, for an existing
 * tree, or into ViewDataBinding.inflateInternal, for a new tree. Both are keyed to
 * R.layout.dialog_disconnect. The view fields are final and are filled only through the
 * constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogDisconnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancel;

  @NonNull
  public final LinearLayout dialogErrorButtonLinear;

  @NonNull
  public final TextView dialogErrorCancel;

  /**
   * Stores the views it is given. DialogDisconnectBindingImpl passes 0 as localFieldCount.
   */
  public DialogDisconnectBinding(Object bindingComponent, View root, int localFieldCount, ImageView cancel, LinearLayout dialogErrorButtonLinear, TextView dialogErrorCancel) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.dialogErrorButtonLinear = dialogErrorButtonLinear;
    this.dialogErrorCancel = dialogErrorCancel;
  }

  @Deprecated
  public static DialogDisconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from dialog_disconnect.
    return (DialogDisconnectBinding)ViewDataBinding.bind(component, view, R.layout.dialog_disconnect);
  }

  public static DialogDisconnectBinding bind(@NonNull View view) {
    // The fetched default component is not used, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the new tree joins root depends on attachToRoot. With it false, root can still
    // supply layout parameters.
    return (DialogDisconnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, so the caller adds the root view where it is needed.
    return (DialogDisconnectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_disconnect, null, false, component);
  }

  @NonNull
  public static DialogDisconnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot straight through, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
}
