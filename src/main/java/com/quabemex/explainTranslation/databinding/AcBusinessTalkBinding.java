/*
 * Exposes the twenty views of R.layout.ac_business_talk as typed public fields and supplies static
 * inflate and bind factories for that layout. Two of the field types, WaveView and
 * SpreadBusinessView, are the app's own view classes, so the layout must declare those exact
 * classes or the subclass casts fail. The factories without a component add
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or the inherited bind, each
 * given R.layout.ac_business_talk.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.SpreadBusinessView;
import com.quabemex.explainTranslation.view.WaveView;

/**
 * Typed holder for the twenty views of R.layout.ac_business_talk; each field is final and is
 * assigned once in the constructor.
 */
public abstract class AcBusinessTalkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audio;

  /**
   * Typed as the app's WaveView, so this field offers that class's API without a cast.
   */
  @NonNull
  public final WaveView audioView;

  @NonNull
  public final TextView buttonLinear;

  /**
   * Typed as SpreadBusinessView; the view under the frame id must be that class.
   */
  @NonNull
  public final SpreadBusinessView frame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final LinearLayout layout;

  /**
   * Keeps the layout id's underscore, unlike the other fields, because the name matches the id
   * layout_2.
   */
  @NonNull
  public final FrameLayout layout_2;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The second RecyclerView; its slot differs from recycler's, so the two must not be swapped in
   * the subclass.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Many parameters share a type: four FrameLayouts, three ImageViews, two ConstraintLayouts, two
   * RecyclerViews and five TextViews. Reordering them still compiles but binds the wrong views, so
   * keep this order in step with the subclass call.
   */
  public AcBusinessTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audio, WaveView audioView, TextView buttonLinear, SpreadBusinessView frame,
      FrameLayout frameLayout, ImageView headImage, ConstraintLayout headLayout, ImageView image,
      ImageView imageAudio, LinearLayout layout, FrameLayout layout_2, ConstraintLayout linear,
      FrameLayout ll, RecyclerView recycler, RecyclerView recycler1, TextView sourceText,
      TextView textR, TextView time, TextView tips, Toolbar toolbar) {
    // Field assignments mirror the parameter list one-to-one; a mismatch here would go unnoticed
    // by the compiler for the same-typed groups.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.audioView = audioView;
    this.buttonLinear = buttonLinear;
    this.frame = frame;
    this.frameLayout = frameLayout;
    this.headImage = headImage;
    this.headLayout = headLayout;
    this.image = image;
    this.imageAudio = imageAudio;
    this.layout = layout;
    this.layout_2 = layout_2;
    this.linear = linear;
    this.ll = ll;
    this.recycler = recycler;
    this.recycler1 = recycler1;
    this.sourceText = sourceText;
    this.textR = textR;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcBusinessTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcBusinessTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcBusinessTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, a non-null root only provides layout parameters.
    return ViewDataBinding.<AcBusinessTalkBinding>inflateInternal(inflater, R.layout.ac_business_talk, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcBusinessTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view hierarchy.
    return ViewDataBinding.<AcBusinessTalkBinding>inflateInternal(inflater, R.layout.ac_business_talk, null, false, component);
  }

  public static AcBusinessTalkBinding bind(@NonNull View view) {
    // Adds the default component, then binds through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBusinessTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from R.layout.ac_business_talk.
    return (AcBusinessTalkBinding)bind(component, view, R.layout.ac_business_talk);
  }
}
