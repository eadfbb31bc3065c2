/*
 * Gives typed access to the views of the item_business_talks_new layout and holds the
 * FaceToFaceMessageNewBean shown in it. The row has a container, an image, a speak icon, source
 * and target text views and a plain view. Static inflate and bind calls pass the layout id to
 * ViewDataBinding, which returns the concrete subclass that wires the fields and implements setVm.
 * Views are fixed at construction, and the bean is kept in mVm for getVm to read back.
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
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;

public abstract class ItemBusinessTalksNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView image;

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
   * Stays null until setVm is called, so getVm can return null.
   */
  @Bindable
  protected FaceToFaceMessageNewBean mVm;

  /**
   * The subclass chooses which mapped view fills each parameter, so this order must stay in step
   * with its super call.
   */
  public ItemBusinessTalksNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, ImageView image, LinearLayout linear, ImageView speak,
      TextView textSource, TextView textTarget, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.image = image;
    this.linear = linear;
    this.speak = speak;
    this.textSource = textSource;
    this.textTarget = textTarget;
    this.view = view;
  }

  /**
   * The subclass implements this so it can mark the binding dirty and ask for a rebind when the
   * bean is replaced.
   */
  public abstract void setVm(@Nullable FaceToFaceMessageNewBean vm);

  @Nullable
  public FaceToFaceMessageNewBean getVm() {
    return mVm;
  }

  /**
   * attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_talks_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters come from a container.
   */
  @NonNull
  public static ItemBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_talks_new, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from item_business_talks_new instead of creating one.
   */
  public static ItemBusinessTalksNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBusinessTalksNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessTalksNewBinding)ViewDataBinding.bind(component, view, R.layout.item_business_talks_new);
  }
}
