/*
 * Holds typed references to the five views of R.layout.ac_audio: a toolbar, a RecyclerView, a
 * bottom LinearLayout and two Buttons. The constructor sets each final field once after passing
 * the component, root and field count to ViewDataBinding. The inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent() and reach inflateInternal with the layout
 * id. bind attaches to a view already inflated from this layout.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcAudioBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button end;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button start;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two Buttons come first as end and then as start; the subclass must pass them in this order
   * or the fields swap without a compile error.
   */
  public AcAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, Button end, RecyclerView recycler, Button start, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.end = end;
    this.recycler = recycler;
    this.start = start;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AcAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<AcAudioBinding>inflateInternal(inflater, R.layout.ac_audio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the result is detached and is not added to any view group.
    return ViewDataBinding.<AcAudioBinding>inflateInternal(inflater, R.layout.ac_audio, null, false, component);
  }

  public static AcAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view whose layout is R.layout.ac_audio.
    return (AcAudioBinding)bind(component, view, R.layout.ac_audio);
  }
}
