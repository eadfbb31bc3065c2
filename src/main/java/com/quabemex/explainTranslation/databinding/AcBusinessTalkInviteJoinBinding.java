/*
 * Provides typed access to the eight views of R.layout.ac_business_talk_invite_join and static
 * factories to inflate that layout or bind to a view already inflated from it. The constructor
 * assigns each final field once after handing the component, root and field count to
 * ViewDataBinding. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and pass R.layout.ac_business_talk_invite_join to inflateInternal or to the inherited bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcBusinessTalkInviteJoinBinding extends ViewDataBinding {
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
   * Two ImageViews and five TextViews share types, so the subclass must pass them in exactly this
   * order or the wrong views land in the fields without a compile error.
   */
  public AcBusinessTalkInviteJoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image1, ImageView image2, TextView sourceText, TextView text1,
      TextView text2, TextView text3, TextView text4, Toolbar toolbar) {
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
  public static AcBusinessTalkInviteJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcBusinessTalkInviteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessTalkInviteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // detached.
    return ViewDataBinding.<AcBusinessTalkInviteJoinBinding>inflateInternal(inflater, R.layout.ac_business_talk_invite_join, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcBusinessTalkInviteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a view hierarchy that no view group holds.
    return ViewDataBinding.<AcBusinessTalkInviteJoinBinding>inflateInternal(inflater, R.layout.ac_business_talk_invite_join, null, false, component);
  }

  public static AcBusinessTalkInviteJoinBinding bind(@NonNull View view) {
    // Uses the default component and binds through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBusinessTalkInviteJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is R.layout.ac_business_talk_invite_join.
    return (AcBusinessTalkInviteJoinBinding)bind(component, view, R.layout.ac_business_talk_invite_join);
  }
}
