/*
 * Gives typed access to the three views of the dialog_change_name layout: an EditText, a Button
 * and a TextView. Each static overload resolves to ViewDataBinding.bind, which wraps an existing
 * view tree, or to ViewDataBinding.inflateInternal, which creates a new one. Both are keyed to
 * R.layout.dialog_change_name, and the view fields are fixed at construction.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  /**
   * Keeps the views it is handed. DialogChangeNameBindingImpl passes 0 as localFieldCount.
   */
  public DialogChangeNameBinding(Object bindingComponent, View root, int localFieldCount, EditText edit, Button sure, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.edit = edit;
    this.sure = sure;
    this.title = title;
  }

  @Deprecated
  public static DialogChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires that the view came from dialog_change_name.
    return (DialogChangeNameBinding)ViewDataBinding.bind(component, view, R.layout.dialog_change_name);
  }

  public static DialogChangeNameBinding bind(@NonNull View view) {
    // The default component's value is discarded, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChangeNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, so the tree has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root view to a container, because it is inflated detached.
    return (DialogChangeNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_name, null, false, component);
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
}
