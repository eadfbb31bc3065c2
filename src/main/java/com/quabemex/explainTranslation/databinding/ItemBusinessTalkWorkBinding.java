/*
 * Holds typed references to the views of the item_business_talk_work layout, along with the
 * BusinessTalkResponseBean bound to it. Calling code can reach the two header frames, images,
 * audio icons, name texts and target texts without looking them up by id. The static inflate and
 * bind methods hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which build the concrete subclass that fills these fields and implements setVm. Every view field
 * is final and set once in the constructor, while the bean lives in mVm and is changed only
 * through setVm.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;

public abstract class ItemBusinessTalkWorkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout head1;

  @NonNull
  public final FrameLayout head2;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image1Audio;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image2Audio;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView targetText1;

  @NonNull
  public final TextView targetText2;

  /**
   * getVm returns null until setVm has run, so readers of the bound bean must handle null.
   */
  @Bindable
  protected BusinessTalkResponseBean mVm;

  /**
   * The constructor only stores the views it is given, so the subclass must pass them in exactly
   * this parameter order or a field will point at the wrong view. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ItemBusinessTalkWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout head1, FrameLayout head2, ImageView image1, ImageView image1Audio,
      ImageView image2, ImageView image2Audio, ConstraintLayout layout1, ConstraintLayout layout2,
      TextView name1, TextView name2, TextView targetText1, TextView targetText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head1 = head1;
    this.head2 = head2;
    this.image1 = image1;
    this.image1Audio = image1Audio;
    this.image2 = image2;
    this.image2Audio = image2Audio;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.name1 = name1;
    this.name2 = name2;
    this.targetText1 = targetText1;
    this.targetText2 = targetText2;
  }

  /**
   * Abstract so that storing the bean can also mark the binding dirty and schedule a rebind, which
   * a plain field write would not do.
   */
  public abstract void setVm(@Nullable BusinessTalkResponseBean vm);

  @Nullable
  public BusinessTalkResponseBean getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ItemBusinessTalkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_talk_work, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemBusinessTalkWorkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBusinessTalkWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_business_talk_work, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_business_talk_work instead of inflating a new
   * one.
   */
  public static ItemBusinessTalkWorkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBusinessTalkWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBusinessTalkWorkBinding)ViewDataBinding.bind(component, view, R.layout.item_business_talk_work);
  }
}
