/*
 * Gives typed access to the ac_select_mode layout through five LinearLayout fields and the toolbar
 * title, each final and set once by the constructor. New trees come from the inflate overloads,
 * which go through ViewDataBinding.inflateInternal with this layout id. Existing trees are wrapped
 * by the bind overloads. Each non-deprecated overload passes a null component to its deprecated
 * counterpart.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of ac_select_mode that callers use. All are set once and non-null.
 */
public abstract class AcSelectModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Callers pass the views in field order, linear1 through linear5 and then toolbarTitle. The
   * fields are non-null only as far as these arguments are.
   */
  public AcSelectModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, LinearLayout linear4,
      LinearLayout linear5, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, giving a tree with no parent that is not attached, so the
    // caller must place the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSelectModeBinding>inflateInternal(inflater, R.layout.ac_select_mode, null, false, component);
  }

  @NonNull
  public static AcSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only provides layout parameters and the returned root still
    // needs adding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSelectModeBinding>inflateInternal(inflater, R.layout.ac_select_mode, root, attachToRoot, component);
  }

  public static AcSelectModeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcSelectModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for ac_select_mode from the given view. The deprecated form lets a caller
    // supply its own component.
    return (AcSelectModeBinding)bind(component, view, R.layout.ac_select_mode);
  }
}
