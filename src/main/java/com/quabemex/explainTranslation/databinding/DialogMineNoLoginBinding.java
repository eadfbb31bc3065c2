/*
 * Holds the end and sure buttons of dialog_mine_no_login as final, non-null fields. Instances come
 * from the inflate overloads, which build the tree from R.layout.dialog_mine_no_login, or from
 * bind, which wraps a tree already built. The overloads without a component pass null to the
 * deprecated forms. Those call the ViewDataBinding helpers, which create the concrete subclass and
 * feed the found buttons to the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of dialog_mine_no_login that callers use. All are set once and non-null.
 */
public abstract class DialogMineNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button end;

  @NonNull
  public final Button sure;

  /**
   * The end button comes first, then sure; the subclass passes them from slots 1 and 2.
   */
  public DialogMineNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button end, Button sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.sure = sure;
  }

  /**
   * No parent is given, so the returned root is not attached to anything.
   */
  @NonNull
  public static DialogMineNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogMineNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMineNoLoginBinding>inflateInternal(inflater, R.layout.dialog_mine_no_login, null, false, component);
  }

  @NonNull
  public static DialogMineNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogMineNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMineNoLoginBinding>inflateInternal(inflater, R.layout.dialog_mine_no_login, root, attachToRoot, component);
  }

  /**
   * Only valid for a view inflated from dialog_mine_no_login, since the result is cast to this
   * type.
   */
  public static DialogMineNoLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogMineNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMineNoLoginBinding)bind(component, view, R.layout.dialog_mine_no_login);
  }
}
