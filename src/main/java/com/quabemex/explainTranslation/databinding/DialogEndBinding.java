/*
 * Gives typed access to five views of the dialog_end layout: one Button and four TextViews. Each
 * bind or inflate overload reaches ViewDataBinding.bind, for an existing tree, or
 * ViewDataBinding.inflateInternal, for a new one, both keyed to R.layout.dialog_end. The view
 * fields are final and are set only through the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogEndBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView tips;

  /**
   * Stores the views it receives. localFieldCount is passed unchanged to the base class.
   */
  public DialogEndBinding(Object bindingComponent, View root, int localFieldCount, Button cancel, TextView textC, TextView textL, TextView textR, TextView tips) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.textC = textC;
    this.textL = textL;
    this.textR = textR;
    this.tips = tips;
  }

  @Deprecated
  public static DialogEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from dialog_end.
    return (DialogEndBinding)ViewDataBinding.bind(component, view, R.layout.dialog_end);
  }

  public static DialogEndBinding bind(@NonNull View view) {
    // The default component is fetched but not kept, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With it false, root can still give layout
    // parameters.
    return (DialogEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the two-argument overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated detached, so the caller places the returned root view.
    return (DialogEndBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_end, null, false, component);
  }

  @NonNull
  public static DialogEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot on as given, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
}
