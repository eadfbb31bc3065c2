/*
 * Exposes eight views of the ac_invite_join layout as final fields: a toolbar, a source text, four
 * numbered text views and two images. Static factories either inflate that layout or attach to an
 * existing view of it. The non-deprecated factories pass a null component to the deprecated ones,
 * which call the base inflateInternal or bind helpers with R.layout.ac_invite_join; the subclass
 * built there supplies the views to the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;

public abstract class AcInviteJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes array slots in this parameter order. Swapping two parameters of the same
   * type, such as the five TextViews, would still compile but would silently swap the views.
   */
  public AcInviteJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, TextView sourceText, TextView text1, TextView text2,
      TextView text3, TextView text4, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.sourceText = sourceText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcInviteJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static AcInviteJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // When root is null, LayoutInflater has nothing to attach to, so attachToParent has no effect.
    return ViewDataBinding.<AcInviteJoinBinding>inflateInternal(inflater, R.layout.ac_invite_join, root, attachToParent, component);
  }

  @NonNull
  public static AcInviteJoinBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcInviteJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is
    // returned unattached.
    return ViewDataBinding.<AcInviteJoinBinding>inflateInternal(inflater, R.layout.ac_invite_join, null, false, component);
  }

  public static AcInviteJoinBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcInviteJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an ac_invite_join layout for the result to be of this type.
    return (AcInviteJoinBinding)bind(component, view, R.layout.ac_invite_join);
  }
}
