/*
 * Gives typed access to the cancel button, the room text field and the sure button of the
 * dialog_mode2 layout. An instance comes from one of two routes. An inflate overload builds a new
 * view tree from the layout, while bind wraps a tree that already exists. Both routes reach
 * ViewDataBinding with R.layout.dialog_mode2 as the layout id. The concrete subclass finds the
 * three views and passes them to the constructor, which keeps them in final fields for callers to
 * read directly.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_mode2 that callers use. All are set once and non-null.
 */
public abstract class DialogMode2Binding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText room;

  @NonNull
  public final Button sure;

  /**
   * Hands the component, root and observed-field count to ViewDataBinding before storing the
   * views, so the base is set up before any field is read.
   */
  public DialogMode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, EditText room, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.room = room;
    this.sure = sure;
  }

  @NonNull
  public static DialogMode2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMode2Binding>inflateInternal(inflater, R.layout.dialog_mode2, null, false, component);
  }

  @NonNull
  public static DialogMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root itself.
    return ViewDataBinding.<DialogMode2Binding>inflateInternal(inflater, R.layout.dialog_mode2, root, attachToRoot, component);
  }

  public static DialogMode2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogMode2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view under the dialog_mode2 layout id, then narrows it to
    // this type.
    return (DialogMode2Binding)bind(component, view, R.layout.dialog_mode2);
  }
}
