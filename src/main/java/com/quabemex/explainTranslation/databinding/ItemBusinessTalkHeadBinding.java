/*
 * Supplies the binding type of the item_business_talk_head layout and its static factories:
 * inflate with or without a parent, and bind to a view that is already inflated. The overloads
 * without a component look up the default one and forward with null. The deprecated overloads do
 * the work through ViewDataBinding and always name item_business_talk_head as the layout.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Binding for item_business_talk_head, which has no views with ids.
 */
public abstract class ItemBusinessTalkHeadBinding extends ViewDataBinding {
  /**
   * Subclasses pass their count of observed fields; ItemBusinessTalkHeadBindingImpl passes 0.
   */
  public ItemBusinessTalkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBusinessTalkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the row is inflated detached.
    return ViewDataBinding.<ItemBusinessTalkHeadBinding>inflateInternal(inflater, R.layout.item_business_talk_head, null, false, component);
  }

  @NonNull
  public static ItemBusinessTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters; with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<ItemBusinessTalkHeadBinding>inflateInternal(inflater, R.layout.item_business_talk_head, root, attachToRoot, component);
  }

  public static ItemBusinessTalkHeadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBusinessTalkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, matching the layout id given.
    return (ItemBusinessTalkHeadBinding)bind(component, view, R.layout.item_business_talk_head);
  }
}
