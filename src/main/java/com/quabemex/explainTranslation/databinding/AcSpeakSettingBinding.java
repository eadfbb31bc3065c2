/*
 * Exposes the views of the ac_speak_setting layout as typed final fields and offers static
 * factories that inflate or bind that layout. The inflate and bind entry points without a
 * component call the overloads that take one, passing null. Those overloads hand
 * R.layout.ac_speak_setting to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The view
 * instances come through the constructor from AcSpeakSettingBindingImpl, so each field is set
 * once, when the binding is built, and never changes afterwards.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcSpeakSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView voice;

  @NonNull
  public final TextView voice1;

  /**
   * Callers must keep this exact parameter order: text, text1, toolbarTitle, voice and voice1 are
   * all TextViews, so swapping two of them compiles but binds the wrong view to a field.
   */
  public AcSpeakSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, ConstraintLayout layout1, FrameLayout layout_2, TextView text,
      TextView text1, Toolbar toolbar, TextView toolbarTitle, TextView voice, TextView voice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.layout1 = layout1;
    this.layout_2 = layout_2;
    this.text = text;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.voice = voice;
    this.voice1 = voice1;
  }

  @NonNull
  public static AcSpeakSettingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With one more argument, null selects the (inflater, component) overload. That overload
    // inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With a null root the inflated view has no parent to take layout params from, and
    // attachToRoot then has nothing to attach to.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AcSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSpeakSettingBinding>inflateInternal(inflater, R.layout.ac_speak_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcSpeakSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and false attachToRoot mean the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<AcSpeakSettingBinding>inflateInternal(inflater, R.layout.ac_speak_setting, null, false, component);
  }

  public static AcSpeakSettingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The null selects the (view, component) overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcSpeakSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for the view, and that is what
    // makes this cast hold.
    return (AcSpeakSettingBinding)bind(component, view, R.layout.ac_speak_setting);
  }
}
