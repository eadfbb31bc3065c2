/*
 * Abstract binding for item_speak that exposes a CardView and a TextView named text1, and holds a
 * HomeBean in mVm for the subclass to bind. Every inflate and bind overload finishes in a
 * deprecated version, which passes R.layout.item_speak to ViewDataBinding; the others fill in null
 * for the component.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.HomeBean;

public abstract class ItemSpeakBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView text1;

  @Bindable
  protected HomeBean mVm;

  /**
   * cardView and text1 are supplied by the subclass from its mapped view array; the base
   * constructor only records them.
   */
  public ItemSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.text1 = text1;
  }

  public abstract void setVm(@Nullable HomeBean vm);

  @Nullable
  public HomeBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched just before is discarded, and null is passed instead.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakBinding>inflateInternal(inflater, R.layout.item_speak, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemSpeakBinding>inflateInternal(inflater, R.layout.item_speak, null, false, component);
  }

  public static ItemSpeakBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated item_speak view and casts the result to ItemSpeakBinding.
    return (ItemSpeakBinding) bind(component, view, R.layout.item_speak);
  }
}
