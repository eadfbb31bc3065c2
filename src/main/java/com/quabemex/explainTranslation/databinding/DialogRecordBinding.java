/*
 * Gives typed access to the audio time text and the WaveView of the dialog_record layout. An
 * instance is made by inflating the layout through an inflate overload, or by wrapping an existing
 * tree through bind. Either way the call reaches ViewDataBinding with R.layout.dialog_record. The
 * concrete subclass finds the two views and the constructor keeps them in final fields, which
 * callers update themselves since nothing here writes to them.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.WaveView;

/**
 * Holds the views of dialog_record that callers use. All are set once and non-null.
 */
public abstract class DialogRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView audioTime;

  @NonNull
  public final WaveView audioView;

  /**
   * Initialises the ViewDataBinding base with component, root and field count before storing the
   * text view and wave view.
   */
  public DialogRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView audioTime, WaveView audioView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioTime = audioTime;
    this.audioView = audioView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates dialog_record and returns the binding bound to its
    // root.
    return ViewDataBinding.<DialogRecordBinding>inflateInternal(inflater, R.layout.dialog_record, null, false, component);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. If false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogRecordBinding>inflateInternal(inflater, R.layout.dialog_record, root, attachToRoot, component);
  }

  public static DialogRecordBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under the dialog_record layout id and casts it to this type.
    return (DialogRecordBinding)bind(component, view, R.layout.dialog_record);
  }
}
