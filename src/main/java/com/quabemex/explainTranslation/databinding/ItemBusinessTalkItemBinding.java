/*
 * Declares the binding type of the item_business_talk_item layout together with its static inflate
 * and bind entry points. Each public overload without a component calls
 * DataBindingUtil.getDefaultComponent and then forwards to its deprecated twin with a null
 * component. That twin passes item_business_talk_item to ViewDataBinding to inflate the row or to
 * bind an existing view.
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
 * Binding for item_business_talk_item, which has no views with ids.
 */
public abstract class ItemBusinessTalkItemBinding extends ViewDataBinding {
  /**
   * The field count reaches ViewDataBinding unchanged; the implementation class passes 0.
   */
  public ItemBusinessTalkItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBusinessTalkItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without being attached anywhere.
    return ViewDataBinding.<ItemBusinessTalkItemBinding>inflateInternal(inflater, R.layout.item_business_talk_item, null, false, component);
  }

  @NonNull
  public static ItemBusinessTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, its layout parameters apply; attachToRoot decides whether the row is added to
    // it.
    return ViewDataBinding.<ItemBusinessTalkItemBinding>inflateInternal(inflater, R.layout.item_business_talk_item, root, attachToRoot, component);
  }

  public static ItemBusinessTalkItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBusinessTalkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the item_business_talk_item layout id and the result is cast to
    // this type.
    return (ItemBusinessTalkItemBinding)bind(component, view, R.layout.item_business_talk_item);
  }
}
