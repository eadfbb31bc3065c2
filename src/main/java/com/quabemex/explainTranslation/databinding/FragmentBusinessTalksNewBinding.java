/*
 * Holds the seventeen views of the fragment_business_talks_new layout in public final fields and
 * supplies static factories to inflate that layout or bind an existing view. The views include the
 * project's WaveView and SpreadBusinessView, a Spinner, a RecyclerView, a nested ConstraintLayout
 * and toolbar widgets. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_business_talks_new and casts the result to this
 * class. The constructor is the only writer of the fields, so a binding's view references stay
 * fixed for its lifetime.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

public abstract class FragmentBusinessTalksNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ai;

  @NonNull
  public final ImageView audioImage;

  /**
   * Typed as the project's WaveView, so the view with this id must be of that class or the
   * subclass's cast throws ClassCastException.
   */
  @NonNull
  public final WaveView audioView;

  @NonNull
  public final TextView bg;

  @NonNull
  public final LinearLayout buttonLinear;

  @NonNull
  public final LinearLayout changeLayout;

  /**
   * Declared as SpreadBusinessView rather than a plain layout class; the same cast rule applies.
   */
  @NonNull
  public final SpreadBusinessView frame1;

  /**
   * A ConstraintLayout distinct from the root view, which the subclass keeps in a private field of
   * its own.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final Spinner spinnerMe;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Argument order follows field order, not slot order; the subclass reorders its slots to match
   * this list.
   */
  public FragmentBusinessTalksNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ai, ImageView audioImage, WaveView audioView, TextView bg,
      LinearLayout buttonLinear, LinearLayout changeLayout, SpreadBusinessView frame1,
      ConstraintLayout layout, LinearLayout linearStart, ImageView mine, RecyclerView recycler,
      TextView sourceText, Spinner spinnerMe, TextView time, TextView tips, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ai = ai;
    this.audioImage = audioImage;
    this.audioView = audioView;
    this.bg = bg;
    this.buttonLinear = buttonLinear;
    this.changeLayout = changeLayout;
    this.frame1 = frame1;
    this.layout = layout;
    this.linearStart = linearStart;
    this.mine = mine;
    this.recycler = recycler;
    this.sourceText = sourceText;
    this.spinnerMe = spinnerMe;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root,
                                                        boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated four-argument inflate, which passes root
    // and attachToRoot to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object), so the view is inflated without a parent and is
    // not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBusinessTalksNewBinding bind(@NonNull View view,
                                               @Nullable Object _bindingComponent) {
    return (FragmentBusinessTalksNewBinding)bind(_bindingComponent, view, R.layout.fragment_business_talks_new);
  }

  public static FragmentBusinessTalksNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Same as the deprecated bind with a null component; the cast there fails if
    // ViewDataBinding.bind returns a binding of another class.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object _bindingComponent) {
    return (FragmentBusinessTalksNewBinding)inflateInternal(inflater, R.layout.fragment_business_talks_new, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessTalksNewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object _bindingComponent) {
    return (FragmentBusinessTalksNewBinding)inflateInternal(inflater, R.layout.fragment_business_talks_new, null, false, _bindingComponent);
  }
}
