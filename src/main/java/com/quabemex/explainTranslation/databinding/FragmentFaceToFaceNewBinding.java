/*
 * Declares the view fields and factories for the fragment_face_to_face_new layout. Each public
 * final field holds one view with an id, passed in by a subclass constructor. The static inflate
 * and bind methods create or attach a binding for that layout id, and the short overloads add a
 * null component and forward to the deprecated overloads, which call into ViewDataBinding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.SpreadView;
import com.quabemex.explainTranslation.view.WaveView;

public abstract class FragmentFaceToFaceNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImage;

  @NonNull
  public final WaveView audioView;

  @NonNull
  public final TextView bg;

  @NonNull
  public final LinearLayout buttonLinear;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final FrameLayout fangyi;

  @NonNull
  public final SpreadView frame1;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Assignment is by name, so field declaration order does not matter, but callers must pass
   * arguments in this parameter order. The several LinearLayout and TextView parameters can be
   * swapped without a type error.
   */
  public FragmentFaceToFaceNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioImage, WaveView audioView, TextView bg,
      LinearLayout buttonLinear, LinearLayout changeLayout, FrameLayout fangyi, SpreadView frame1,
      LinearLayout layout, ConstraintLayout ll, ImageView mine, RecyclerView recycler,
      TextView sourceText, TextView time, TextView tips, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImage = audioImage;
    this.audioView = audioView;
    this.bg = bg;
    this.buttonLinear = buttonLinear;
    this.changeLayout = changeLayout;
    this.fangyi = fangyi;
    this.frame1 = frame1;
    this.layout = layout;
    this.ll = ll;
    this.mine = mine;
    this.recycler = recycler;
    this.sourceText = sourceText;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned default component is ignored; null is what reaches the component parameter.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root may be null, and root and attachToRoot pass through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceToFaceNewBinding>inflateInternal(inflater, R.layout.fragment_face_to_face_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFaceToFaceNewBinding>inflateInternal(inflater, R.layout.fragment_face_to_face_new, null, false, component);
  }

  public static FragmentFaceToFaceNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Builds the binding around an existing view tree instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFaceToFaceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the result is cast to this type; the layout
    // id tells it which binding to create.
    return (FragmentFaceToFaceNewBinding)bind(component, view, R.layout.fragment_face_to_face_new);
  }
}
