/*
 * Gives typed access to the views of the dialog_change_head layout: a radio group, two
 * LinearLayout rows with a RadioButton each, a RecyclerView and two TextViews. Every bind or
 * inflate overload ends in one of two library calls, both keyed to R.layout.dialog_change_head.
 * ViewDataBinding.bind wraps a view tree that already exists, and ViewDataBinding.inflateInternal
 * builds a new one. The fields are final and are set once, in the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class DialogChangeHeadBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final LinearLayout radio1;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final LinearLayout radio2;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Only stores the views it receives. localFieldCount goes to the base class, and
   * DialogChangeHeadBindingImpl passes 0 because it observes no fields.
   */
  public DialogChangeHeadBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup radio, LinearLayout radio1, RadioButton radio11, LinearLayout radio2, RadioButton radio22, RecyclerView recycler, TextView sure, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.radio = radio;
    this.radio1 = radio1;
    this.radio11 = radio11;
    this.radio2 = radio2;
    this.radio22 = radio22;
    this.recycler = recycler;
    this.sure = sure;
    this.title = title;
  }

  @Deprecated
  public static DialogChangeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // dialog_change_head.
    return (DialogChangeHeadBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_head);
  }

  public static DialogChangeHeadBinding bind(@NonNull View view) {
    // The default component is fetched but its value is not kept, and null is passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With it false, root can still supply
    // layout parameters.
    return (DialogChangeHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_head, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the two-argument overload, so the tree is inflated with no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return (DialogChangeHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_head, null, false, component);
  }

  @NonNull
  public static DialogChangeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes root and attachToRoot on unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
}
