/*
 * Exposes the item_window layout's single text view and holds a HomeBean as its bindable vm. The
 * subclass implements setVm to store the bean and schedule a rebind. getVm returns the stored
 * value, which is null before any set. Every static inflate or bind path ends in
 * R.layout.item_window, and the overloads without a component argument pass null to the deprecated
 * ones.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.HomeBean;

public abstract class ItemWindowBinding extends ViewDataBinding {
  @Bindable
  protected HomeBean mVm;

  /**
   * This is the only view of the layout with a public field; ItemWindowBindingImpl builds its text
   * from the bean's num and targetText.
   */
  @NonNull
  public final TextView text;

  public ItemWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  public abstract void setVm(@Nullable HomeBean vm);

  @Nullable
  public HomeBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, layout params from a container are not applied
    // during inflation.
    return ViewDataBinding.<ItemWindowBinding>inflateInternal(inflater, R.layout.item_window, null, false, component);
  }

  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowBinding>inflateInternal(inflater, R.layout.item_window, root, attachToRoot, component);
  }

  public static ItemWindowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_window layout for the cast to hold.
    return (ItemWindowBinding)bind(component, view, R.layout.item_window);
  }
}
