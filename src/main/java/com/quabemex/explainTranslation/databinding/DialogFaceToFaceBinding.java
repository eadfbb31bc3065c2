/*
 * Exposes the ImageView of the dialog_face_to_face layout as a final field and supplies static
 * factories to inflate that layout or bind to an already inflated view of it. The overloads
 * without a component forward a null one to the deprecated variants, which pass
 * R.layout.dialog_face_to_face to ViewDataBinding.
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

public abstract class DialogFaceToFaceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Only image is stored here; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding.
   */
  public DialogFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static DialogFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() is called here before delegating, but not in the deprecated overloads.
    DataBindingUtil.getDefaultComponent();
    // null picks the (LayoutInflater, Object) overload, so no parent is used and nothing is
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFaceToFaceBinding>inflateInternal(inflater, R.layout.dialog_face_to_face, null, false, component);
  }

  @NonNull
  public static DialogFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<DialogFaceToFaceBinding>inflateInternal(inflater, R.layout.dialog_face_to_face, root, attachToRoot, component);
  }

  public static DialogFaceToFaceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFaceToFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_face_to_face.
    return (DialogFaceToFaceBinding)bind(component, view, R.layout.dialog_face_to_face);
  }
}
