/*
 * Holds thirty-one views of the ac_select_download layout as final fields, with static factories
 * that inflate ac_select_download or bind to a view already inflated from it. The short overloads
 * fetch and discard the default component, then call the deprecated overloads with null. Those in
 * turn use ViewDataBinding.inflateInternal or the ViewDataBinding bind method with the layout id.
 * A concrete subclass supplies every view through the single constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcSelectDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonDownload;

  @NonNull
  public final Button buttonExit;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView image;

  /**
   * layout1 to layout4 are four separate ConstraintLayout containers, told apart only by name.
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final ProgressBar progress;

  /**
   * radio is the RadioGroup, while radio1 and radio2 are LinearLayouts and radio11 and radio22 are
   * the RadioButtons. Code that reads checked state must go through radio, radio11 or radio22.
   */
  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final LinearLayout radio1;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final LinearLayout radio2;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textDownloaing;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textLanguage;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSuccess;

  @NonNull
  public final TextView textSuccessing;

  @NonNull
  public final TextView textSure;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow alphabetical field order. Runs of same-typed parameters (five Buttons, four
   * ConstraintLayouts, ten TextViews after the RecyclerView) compile in any order, so a subclass
   * must keep this exact sequence.
   */
  public AcSelectDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonComplete, Button buttonContinue, Button buttonDownload, Button buttonExit,
      Button cancel, EditText editName, ImageView image, ConstraintLayout layout1,
      ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4,
      LinearLayout linearLanguage, ProgressBar progress, RadioGroup radio, LinearLayout radio1,
      RadioButton radio11, LinearLayout radio2, RadioButton radio22, RecyclerView recycler,
      TextView text, TextView textDownload, TextView textDownloaing, TextView textHead,
      TextView textLanguage, TextView textName, TextView textSuccess, TextView textSuccessing,
      TextView textSure, TextView textTips, Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonComplete = buttonComplete;
    this.buttonContinue = buttonContinue;
    this.buttonDownload = buttonDownload;
    this.buttonExit = buttonExit;
    this.cancel = cancel;
    this.editName = editName;
    this.image = image;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.linearLanguage = linearLanguage;
    this.progress = progress;
    this.radio = radio;
    this.radio1 = radio1;
    this.radio11 = radio11;
    this.radio2 = radio2;
    this.radio22 = radio22;
    this.recycler = recycler;
    this.text = text;
    this.textDownload = textDownload;
    this.textDownloaing = textDownloaing;
    this.textHead = textHead;
    this.textLanguage = textLanguage;
    this.textName = textName;
    this.textSuccess = textSuccess;
    this.textSuccessing = textSuccessing;
    this.textSure = textSure;
    this.textTips = textTips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The fetched default component is unused; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AcSelectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A null literal picks inflate(LayoutInflater, Object), inflating with no parent and no
    // attachment.
    return inflate(inflater, null);
  }

  public static AcSelectDownloadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AcSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view
    // as a child.
    return ViewDataBinding.<AcSelectDownloadBinding>inflateInternal(inflater, R.layout.ac_select_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the root element are not applied.
    return ViewDataBinding.<AcSelectDownloadBinding>inflateInternal(inflater, R.layout.ac_select_download, null, false, component);
  }

  @Deprecated
  public static AcSelectDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from ac_select_download; the base bind method looks up the
    // binding for that layout id.
    return (AcSelectDownloadBinding)bind(component, view, R.layout.ac_select_download);
  }
}
