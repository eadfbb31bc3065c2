/*
 * Exposes the item_speech layout's source TextView and holds a HomeBean as its bindable vm. setVm
 * is left to the subclass, which stores the bean into mVm and schedules a rebind. getVm returns
 * whatever was last stored, possibly null. Every static inflate and bind method resolves to
 * R.layout.item_speech, and the component-free overloads delegate to the deprecated component
 * overloads with null.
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

public abstract class ItemSpeechBinding extends ViewDataBinding {
  /**
   * The field is bindable so that the subclass's notifyPropertyChanged for the vm reaches
   * listeners; the subclass writes it directly.
   */
  @Bindable
  protected HomeBean mVm;

  @NonNull
  public final TextView source;

  public ItemSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.source = source;
  }

  public abstract void setVm(@Nullable HomeBean vm);

  @Nullable
  public HomeBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no container layout params are applied during
    // inflation and the view is returned unattached.
    return ViewDataBinding.<ItemSpeechBinding>inflateInternal(inflater, R.layout.item_speech, null, false, component);
  }

  @NonNull
  public static ItemSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeechBinding>inflateInternal(inflater, R.layout.item_speech, root, attachToRoot, component);
  }

  public static ItemSpeechBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_speech layout for the cast to hold.
    return (ItemSpeechBinding)bind(component, view, R.layout.item_speech);
  }
}
