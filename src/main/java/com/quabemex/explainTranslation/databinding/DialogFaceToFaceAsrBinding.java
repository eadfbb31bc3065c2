/*
 * Exposes the single ImageView of the dialog_face_to_face_asr layout as a final field and provides
 * static factories that inflate that layout or bind to a view already inflated from it.
 * Non-deprecated overloads pass a null component to the deprecated ones, which give
 * R.layout.dialog_face_to_face_asr to ViewDataBinding to create the binding.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogFaceToFaceAsrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * The image is set once here, so it cannot later point to another view.
   */
  public DialogFaceToFaceAsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static DialogFaceToFaceAsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Only this overload and the three-argument one call DataBindingUtil.getDefaultComponent().
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFaceToFaceAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached.
    return ViewDataBinding.<DialogFaceToFaceAsrBinding>inflateInternal(inflater, R.layout.dialog_face_to_face_asr, null, false, component);
  }

  @NonNull
  public static DialogFaceToFaceAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot takes effect only with a non-null root; the inflated view then becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFaceToFaceAsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFaceToFaceAsrBinding>inflateInternal(inflater, R.layout.dialog_face_to_face_asr, root, attachToRoot, component);
  }

  public static DialogFaceToFaceAsrBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The one-argument bind resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFaceToFaceAsrBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFaceToFaceAsrBinding)bind(component, view, R.layout.dialog_face_to_face_asr);
  }
}
