/*
 * Gives typed access to the RecyclerView, recycler, in the dialog_voice layout. The inflate
 * overloads create the hierarchy, and bind wraps a hierarchy that already exists. Each passes the
 * layout id to ViewDataBinding, whose implementation assigns recycler once in its constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

/**
 * recycler is final and never reassigned.
 */
public abstract class DialogVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * recycler comes from the hierarchy already searched by the implementation, which passes 0 as
   * _localFieldCount.
   */
  public DialogVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // null matches only the (inflater, component) overload, so the layout is inflated without a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<DialogVoiceBinding>inflateInternal(inflater, R.layout.dialog_voice, root, attachToRoot, component);
  }

  @SuppressWarnings("unused")
  @NonNull
  @Deprecated
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoiceBinding>inflateInternal(inflater, R.layout.dialog_voice, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_voice; the null component selects the
   * two-argument overload.
   */
  public static DialogVoiceBinding bind(@NonNull View arg0) {
    DataBindingUtil.getDefaultComponent();
    return bind(arg0, null);
  }

  @SuppressWarnings("unused")
  @Deprecated
  public static DialogVoiceBinding bind(@NonNull View arg0, @Nullable Object component) {
    return ViewDataBinding.bind(component, arg0, R.layout.dialog_voice);
  }
}
