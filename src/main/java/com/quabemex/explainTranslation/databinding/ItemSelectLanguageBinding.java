/*
 * Abstract binding for item_select_language, exposing its CheckBox, ImageView, root
 * ConstraintLayout and TextView as public final fields, plus the SelectLanguageCheckBean held in
 * mVm. Callers get an instance through inflate or bind. Each overload ends by handing
 * R.layout.item_select_language to ViewDataBinding, and the forms without a component pass null.
 * setVm is abstract, so storing the bean is up to the subclass.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;

public abstract class ItemSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView text;

  @Bindable
  protected SelectLanguageCheckBean mVm;

  /**
   * The four views arrive already located by the subclass. The subclass passes 0 for
   * _localFieldCount, so no observable fields are tracked.
   */
  public ItemSelectLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check, ImageView image, ConstraintLayout layout, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.layout = layout;
    this.text = text;
  }

  public abstract void setVm(@Nullable SelectLanguageCheckBean vm);

  @Nullable
  public SelectLanguageCheckBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The result of getDefaultComponent is unused; null is passed as the component instead.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectLanguageBinding>inflateInternal(inflater, R.layout.item_select_language, null, false, component);
  }

  public static ItemSelectLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated item_select_language view and casts it to this
    // type.
    return (ItemSelectLanguageBinding) bind(component, view, R.layout.item_select_language);
  }
}
