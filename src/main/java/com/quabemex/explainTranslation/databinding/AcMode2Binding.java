/*
 * Holds typed references to the views of the ac_mode2 layout and supplies the static entry points
 * that create them. Each inflate overload and the single-argument bind end in either
 * inflateInternal or the inherited bind with R.layout.ac_mode2. The result is then cast to
 * AcMode2Binding, so the binding made for that layout must be of this type. The constructor only
 * stores the views it is given and passes the component, root and observed-field count on to
 * ViewDataBinding. The fields are final and set once, so each keeps pointing at the same view for
 * the binding's lifetime.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.WaveView;

public abstract class AcMode2Binding extends ViewDataBinding {
  @NonNull
  public final WaveView audioView;

  /**
   * Typed as TextView, not Button.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout buttonLinear;

  @NonNull
  public final TextView data;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * Typed as ConstraintLayout, not LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Button send;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Spinner spinnerSpeak;

  @NonNull
  public final Button start;

  @NonNull
  public final Button stop;

  /**
   * AcMode2BindingImpl fills this from slot 0, the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View view;

  /**
   * Parameters run in alphabetical order of field name, from audioView to view. Any subclass must
   * pass views in exactly this order, or views land in the wrong fields or fail the casts.
   */
  public AcMode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView audioView, TextView button, LinearLayout buttonLinear, TextView data,
      FrameLayout frame, ImageView image, ConstraintLayout linear, LinearLayout linear5,
      RecyclerView recycler, NestedScrollView scrollview, Button send, ImageView setting,
      Spinner spinnerSpeak, Button start, Button stop, SwipeRefreshLayout swipeLayout,
      TextView time, Toolbar toolbar, TextView toolbarTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.button = button;
    this.buttonLinear = buttonLinear;
    this.data = data;
    this.frame = frame;
    this.image = image;
    this.linear = linear;
    this.linear5 = linear5;
    this.recycler = recycler;
    this.scrollview = scrollview;
    this.send = send;
    this.setting = setting;
    this.spinnerSpeak = spinnerSpeak;
    this.start = start;
    this.stop = stop;
    this.swipeLayout = swipeLayout;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  public static AcMode2Binding bind(@NonNull View view) {
    // The returned default component is discarded; bind below receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcMode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As above, the fetched component is unused and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static AcMode2Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the ac_mode2 layout id. The cast assumes the binding
    // made for this view is an AcMode2Binding.
    return (AcMode2Binding)bind(component, view, R.layout.ac_mode2);
  }

  @Deprecated
  @NonNull
  public static AcMode2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_mode2 with root as parent, attaching it only when attachToRoot
    // is true.
    return (AcMode2Binding)inflateInternal(inflater, R.layout.ac_mode2, root, attachToRoot, component);
  }

  @NonNull
  public static AcMode2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with no parent, so the view comes back detached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean no parent layout params are applied, and the caller must
    // add the returned root view to a tree itself.
    return (AcMode2Binding)inflateInternal(inflater, R.layout.ac_mode2, null, false, component);
  }
}
