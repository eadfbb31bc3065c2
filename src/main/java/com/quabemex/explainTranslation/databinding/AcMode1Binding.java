/*
 * Declares the abstract binding for R.layout.ac_mode1, holding final references to its twenty-two
 * views with ids. These include a custom WaveView, two RecyclerViews, two Spinners, speaker
 * ImageViews, a toolbar with a title, and several frames, linear layouts and text views.
 * Subclasses look up and cast the views and hand them to the constructor, which only stores them.
 * Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with
 * this layout id, and the overloads without a component argument pass null.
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

public abstract class AcMode1Binding extends ViewDataBinding {
  /**
   * audioView is typed as the app's own WaveView, so the layout must declare that class at this id
   * for the cast in a subclass to succeed.
   */
  @NonNull
  public final WaveView audioView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final TextView her;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView mine;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView sourceText1;

  @NonNull
  public final TextView sourceText2;

  @NonNull
  public final ImageView speak1;

  @NonNull
  public final ImageView speak2;

  @NonNull
  public final Spinner spinnerHer;

  @NonNull
  public final Spinner spinnerMe;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * All twenty-two views arrive in alphabetical field order, and _localFieldCount goes straight to
   * ViewDataBinding. Because several parameters share a type, such as the TextView pairs and both
   * Spinners, a caller passing them in the wrong order would still compile but would swap the
   * views.
   */
  public AcMode1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      WaveView audioView, FrameLayout frame1, FrameLayout frame2, TextView her,
      LinearLayout linear1, LinearLayout linear2, LinearLayout linear3, TextView mine,
      RecyclerView recycler1, RecyclerView recycler2, ImageView setting, TextView sourceText1,
      TextView sourceText2, ImageView speak1, ImageView speak2, Spinner spinnerHer,
      Spinner spinnerMe, TextView text1, TextView text2, TextView time, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioView = audioView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.her = her;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.mine = mine;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.setting = setting;
    this.sourceText1 = sourceText1;
    this.sourceText2 = sourceText2;
    this.speak1 = speak1;
    this.speak2 = speak2;
    this.spinnerHer = spinnerHer;
    this.spinnerMe = spinnerMe;
    this.text1 = text1;
    this.text2 = text2;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcMode1Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched and discarded; the call below passes null.
    DataBindingUtil.getDefaultComponent();
    // A null second argument selects the (LayoutInflater, Object) overload, which inflates the
    // layout without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static AcMode1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcMode1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_mode1 under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<AcMode1Binding>inflateInternal(inflater, R.layout.ac_mode1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcMode1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<AcMode1Binding>inflateInternal(inflater, R.layout.ac_mode1, null, false, component);
  }

  public static AcMode1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Null resolves to the (View, Object) overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcMode1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from ac_mode1, since that is the layout id
    // passed to bind.
    return (AcMode1Binding)bind(component, view, R.layout.ac_mode1);
  }
}
