/*
 * Holds the twelve views of ac_speak that callers reach, among them a WaveView, two Spinners, a
 * SwipeRefreshLayout, a RecyclerView, a Toolbar and its title. Each is a final field filled by the
 * constructor. The static inflate overloads create the layout and its binding through
 * ViewDataBinding.inflateInternal, while the bind overloads build a binding for a tree that
 * already exists. Every short overload supplies a null component and delegates to its deprecated
 * twin.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.WaveView;

/**
 * Holds the views of ac_speak that callers use. All are set once and non-null.
 */
public abstract class AcSpeakBinding extends ViewDataBinding {
  /**
   * A custom view from this app's view package. The layout must place a WaveView under the
   * matching id, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final WaveView audioView;

  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final Spinner spinnerListen;

  @NonNull
  public final Spinner spinnerSpeak;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters are in alphabetical field order, audioView first and toolbarTitle last, and each is
   * stored unchanged. The subclass supplies them from its slot array.
   */
  public AcSpeakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView audioView, TextView button, FrameLayout frame, ImageView image,
      RecyclerView recycler, ImageView setting, Spinner spinnerListen, Spinner spinnerSpeak,
      SwipeRefreshLayout swipeLayout, TextView time, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.button = button;
    this.frame = frame;
    this.image = image;
    this.recycler = recycler;
    this.setting = setting;
    this.spinnerListen = spinnerListen;
    this.spinnerSpeak = spinnerSpeak;
    this.swipeLayout = swipeLayout;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, giving a tree with no parent that is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSpeakBinding>inflateInternal(inflater, R.layout.ac_speak, null, false, component);
  }

  @NonNull
  public static AcSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only provides layout parameters, and the caller must still add
    // the returned root view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSpeakBinding>inflateInternal(inflater, R.layout.ac_speak, root, attachToRoot, component);
  }

  public static AcSpeakBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcSpeakBinding bind(@NonNull View view, @Nullable Object component) {
    // The ac_speak layout id decides which binding class is built for the view before the cast.
    return (AcSpeakBinding)bind(component, view, R.layout.ac_speak);
  }
}
