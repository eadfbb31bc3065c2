/*
 * Gives typed access to the views of the item_face_to_face layout and holds the
 * FaceToFaceMessageBean bound to it. The views are a container, a LinearLayout, a speak icon,
 * source and target text views and a plain view. Static inflate and bind calls pass the layout id
 * to ViewDataBinding, which returns the concrete subclass that fills the fields and implements
 * setVm. Views are set once in the constructor, and the bean is read back through getVm.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageBean;

public abstract class ItemFaceToFaceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final ImageView speak;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTarget;

  @NonNull
  public final View view;

  /**
   * Null until setVm is called, so getVm may return null.
   */
  @Bindable
  protected FaceToFaceMessageBean mVm;

  /**
   * Fields are filled in parameter order, so the subclass must pass the views in this sequence.
   */
  public ItemFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, LinearLayout linear, ImageView speak, TextView textSource,
      TextView textTarget, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.linear = linear;
    this.speak = speak;
    this.textSource = textSource;
    this.textTarget = textTarget;
    this.view = view;
  }

  /**
   * Left abstract so the subclass can mark the binding dirty and schedule a rebind along with
   * storing the bean.
   */
  public abstract void setVm(@Nullable FaceToFaceMessageBean vm);

  @Nullable
  public FaceToFaceMessageBean getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the row to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_face_to_face, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_face_to_face, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from item_face_to_face instead of inflating a new
   * one.
   */
  public static ItemFaceToFaceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemFaceToFaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFaceToFaceBinding)ViewDataBinding.bind(component, view, R.layout.item_face_to_face);
  }
}
