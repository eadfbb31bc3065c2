/*
 * Gives typed access to two buttons and an image view in the ac_mode3 layout. It creates the
 * binding either by inflating that layout or by binding an existing view. Every factory ends in
 * inflateInternal or the inherited bind with R.layout.ac_mode3, and the result is cast to
 * AcMode3Binding.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcMode3Binding extends ViewDataBinding {
  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final ImageView ivImage;

  /**
   * Stores the three views unchanged, so callers must pass them in the order btn2, btn3, ivImage.
   */
  public AcMode3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn2, Button btn3, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.ivImage = ivImage;
  }

  public static AcMode3Binding bind(@NonNull View view) {
    // The default component is fetched and dropped; bind receives null.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcMode3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AcMode3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding recorded for this layout is an AcMode3Binding.
    return (AcMode3Binding)bind(component, view, R.layout.ac_mode3);
  }

  @Deprecated
  @NonNull
  public static AcMode3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and root is non-null.
    return (AcMode3Binding)inflateInternal(inflater, R.layout.ac_mode3, root, attachToRoot, component);
  }

  @NonNull
  public static AcMode3Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcMode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a view tree.
    return (AcMode3Binding)inflateInternal(inflater, R.layout.ac_mode3, null, false, component);
  }
}
