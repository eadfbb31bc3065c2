/*
 * Abstract binding for item_speak_new exposing two TextViews, data and time, and the SpeakNewBean
 * held in mVm. Instances come from the static inflate overloads, which pass
 * R.layout.item_speak_new to ViewDataBinding, or from bind for a view already inflated from that
 * layout. setVm is abstract, so a subclass decides how the bean reaches the views.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SpeakNewBean;

public abstract class ItemSpeakNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView data;

  @NonNull
  public final TextView time;

  @Bindable
  protected SpeakNewBean mVm;

  /**
   * data and time are handed in by the subclass; the base constructor stores them and passes the
   * root and field count up.
   */
  public ItemSpeakNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView data, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.time = time;
  }

  public abstract void setVm(@Nullable SpeakNewBean vm);

  @Nullable
  public SpeakNewBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSpeakNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of the default component lookup is dropped, and null goes to the component
    // parameter.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSpeakNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakNewBinding>inflateInternal(inflater, R.layout.item_speak_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the new view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemSpeakNewBinding>inflateInternal(inflater, R.layout.item_speak_new, null, false, component);
  }

  public static ItemSpeakNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSpeakNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view from item_speak_new and casts it to ItemSpeakNewBinding.
    return (ItemSpeakNewBinding) bind(component, view, R.layout.item_speak_new);
  }
}
