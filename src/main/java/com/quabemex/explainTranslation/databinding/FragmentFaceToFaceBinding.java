/*
 * Exposes the eighteen views of the fragment_face_to_face layout through public final fields and
 * offers static factories that inflate the layout or bind to an existing view. The views include
 * two Spinners, two FrameLayouts, two ImageViews, a RecyclerView, the project's WaveView and
 * toolbar widgets. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_face_to_face. The result is cast to this abstract type, so the object
 * returned is a concrete subclass. The fields are set once in the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.WaveView;

public abstract class FragmentFaceToFaceBinding extends ViewDataBinding {
  /**
   * Typed as the project's WaveView; a view of another class at this id cannot be stored here.
   */
  @NonNull
  public final WaveView audioView;

  @NonNull
  public final TextView bg;

  @NonNull
  public final LinearLayout buttonLinear;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView her;

  /**
   * Here layout is a LinearLayout, unlike the ConstraintLayout field of the same name in
   * FragmentBusinessTalksNewBinding.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView mine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final Spinner spinnerHer;

  @NonNull
  public final Spinner spinnerMe;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field order, and the calling subclass must pass each view in exactly its
   * position: several share a type, such as spinnerHer and spinnerMe, so a swap would compile
   * without error.
   */
  public FragmentFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView audioView, TextView bg, LinearLayout buttonLinear, LinearLayout changeLayout,
      FrameLayout frame1, FrameLayout frame2, ImageView her, LinearLayout layout, ImageView mine,
      RecyclerView recycler, TextView sourceText, Spinner spinnerHer, Spinner spinnerMe,
      TextView targetText, TextView time, TextView tips, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.bg = bg;
    this.buttonLinear = buttonLinear;
    this.changeLayout = changeLayout;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.her = her;
    this.layout = layout;
    this.mine = mine;
    this.recycler = recycler;
    this.sourceText = sourceText;
    this.spinnerHer = spinnerHer;
    this.spinnerMe = spinnerMe;
    this.targetText = targetText;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component sends the call to the deprecated four-argument inflate, where root and
    // attachToRoot reach inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object), so the result has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentFaceToFaceBinding bind(@NonNull View view,
                                         @Nullable Object _bindingComponent) {
    // Passing the layout id ties the returned binding to fragment_face_to_face; the cast throws if
    // ViewDataBinding.bind returns a different class.
    return (FragmentFaceToFaceBinding)bind(_bindingComponent, view, R.layout.fragment_face_to_face);
  }

  public static FragmentFaceToFaceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object _bindingComponent) {
    // All inflation of this layout funnels into inflateInternal, either here or in the overload
    // below with root null and attachToRoot false.
    return (FragmentFaceToFaceBinding)inflateInternal(inflater, R.layout.fragment_face_to_face, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object _bindingComponent) {
    return (FragmentFaceToFaceBinding)inflateInternal(inflater, R.layout.fragment_face_to_face, null, false, _bindingComponent);
  }
}
