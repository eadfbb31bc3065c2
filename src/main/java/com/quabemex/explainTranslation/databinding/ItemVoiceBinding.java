/*
 * Exposes the item_voice layout's CheckBox, LinearLayout, ConstraintLayout and TextView, and holds
 * a VoiceBean as its bindable vm. In the subclass, only the sex text view takes data from the
 * bean; nothing is bound to the check box or the two layouts. Every static inflate and bind method
 * targets R.layout.item_voice. The methods without a component argument pass null to the
 * deprecated overloads.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.VoiceBean;

public abstract class ItemVoiceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  /**
   * layout2 and layout_2 are different views. layout2 is the LinearLayout found by id, while
   * layout_2 is the root ConstraintLayout, according to the slot mapping in ItemVoiceBindingImpl.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView sex;

  /**
   * This field is set through setVm and read back by getVm, and it is null until a bean is
   * assigned.
   */
  @Bindable
  protected VoiceBean mVm;

  public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, LinearLayout layout2, ConstraintLayout layout_2, TextView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.layout2 = layout2;
    this.layout_2 = layout_2;
    this.sex = sex;
  }

  public abstract void setVm(@Nullable VoiceBean vm);

  @Nullable
  public VoiceBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached and no container
    // layout params are applied.
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, null, false, component);
  }

  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, root, attachToRoot, component);
  }

  public static ItemVoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_voice layout for this cast to hold.
    return (ItemVoiceBinding)bind(component, view, R.layout.item_voice);
  }
}
