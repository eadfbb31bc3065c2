/*
 * Exposes the item_speak_setting layout's image view and two text views as public final fields.
 * Callers get an instance through the static inflate or bind methods, and each of these passes
 * R.layout.item_speak_setting to the ViewDataBinding helpers. The overloads without a component
 * argument delegate to the deprecated ones, passing a null component. The layout declares no
 * variables, so there is no getter or setter for a bound bean.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;

public abstract class ItemSpeakSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView voice;

  /**
   * The view references are fixed here and never reassigned; _localFieldCount is the number of
   * observable fields the subclass watches.
   */
  public ItemSpeakSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text, TextView voice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
    this.voice = voice;
  }

  @NonNull
  public static ItemSpeakSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view comes back unattached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemSpeakSettingBinding>inflateInternal(inflater, R.layout.item_speak_setting, null, false, component);
  }

  @NonNull
  public static ItemSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpeakSettingBinding>inflateInternal(inflater, R.layout.item_speak_setting, root, attachToRoot, component);
  }

  public static ItemSpeakSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSpeakSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_speak_setting layout for this cast to hold.
    return (ItemSpeakSettingBinding)bind(component, view, R.layout.item_speak_setting);
  }
}
