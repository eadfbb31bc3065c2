/*
 * Exposes the nine id-bearing views of the ac_post_listening layout as final public fields. It
 * also offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory ends in the ViewDataBinding helpers bind or inflateInternal with
 * R.layout.ac_post_listening. The overloads without a component pass null, and the result is cast
 * to this abstract type, which AcPostListeningBindingImpl fills.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.SpreadBusinessView;

public abstract class AcPostListeningBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final SpreadBusinessView frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout ll;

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

  /**
   * Assigns each view as given, so callers must pass them in this exact order. The three TextView
   * parameters share a type, and a swap among them would not be caught by the compiler.
   */
  public AcPostListeningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changeLayout, SpreadBusinessView frame, ImageView image, FrameLayout ll,
      RecyclerView recycler, TextView sourceText, TextView time, TextView tips, Toolbar toolbar) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLayout = changeLayout;
    this.frame = frame;
    this.image = image;
    this.ll = ll;
    this.recycler = recycler;
    this.sourceText = sourceText;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
  }

  public static AcPostListeningBinding bind(@NonNull View view) {
    // The returned default component is not kept; the call delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcPostListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcPostListeningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the given view as the root of R.layout.ac_post_listening instead of inflating a new
    // hierarchy.
    return (AcPostListeningBinding)bind(component, view, R.layout.ac_post_listening);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcPostListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return (AcPostListeningBinding)inflateInternal(inflater, R.layout.ac_post_listening, root, attachToRoot, component);
  }

  @NonNull
  public static AcPostListeningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, which leads to inflation with no parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcPostListeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (AcPostListeningBinding)inflateInternal(inflater, R.layout.ac_post_listening, null, false, component);
  }
}
