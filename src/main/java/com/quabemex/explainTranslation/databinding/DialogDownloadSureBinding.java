/*
 * Gives typed access to fifteen views of the dialog_download_sure layout. Among them are three
 * ConstraintLayouts, several TextViews and Buttons, a FrameLayout, an ImageView and a ProgressBar.
 * Each static overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal, keyed to
 * R.layout.dialog_download_sure. The fields are final, so the set of views is fixed once the
 * binding exists.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogDownloadSureBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView layout2Content;

  @NonNull
  public final Button layout2Exit;

  @NonNull
  public final TextView layout2Title;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView layout3Content;

  @NonNull
  public final Button layout3Next;

  @NonNull
  public final ProgressBar layoutProgress;

  @NonNull
  public final Button sure;

  @NonNull
  public final TextView title;

  /**
   * Stores the fifteen views in the order of its parameters, which is alphabetical by field name.
   * Callers must pass them in exactly this order, because several share a type and a mix-up would
   * not be caught by the compiler. DialogDownloadSureBindingImpl passes 0 as localFieldCount.
   */
  public DialogDownloadSureBinding(Object bindingComponent, View root, int localFieldCount, Button cancel, TextView content, FrameLayout frame2, ImageView image, ConstraintLayout layout1, ConstraintLayout layout2, TextView layout2Content, Button layout2Exit, TextView layout2Title, ConstraintLayout layout3, TextView layout3Content, Button layout3Next, ProgressBar layoutProgress, Button sure, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.frame2 = frame2;
    this.image = image;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout2Content = layout2Content;
    this.layout2Exit = layout2Exit;
    this.layout2Title = layout2Title;
    this.layout3 = layout3;
    this.layout3Content = layout3Content;
    this.layout3Next = layout3Next;
    this.layoutProgress = layoutProgress;
    this.sure = sure;
    this.title = title;
  }

  @Deprecated
  public static DialogDownloadSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from dialog_download_sure.
    return (DialogDownloadSureBinding)ViewDataBinding.bind(component, view, R.layout.dialog_download_sure);
  }

  public static DialogDownloadSureBinding bind(@NonNull View view) {
    // The value of the default component is discarded, and null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root. With it false, root can still supply
    // layout parameters.
    return (DialogDownloadSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_sure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadSureBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the Object overload, so the tree has no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogDownloadSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller has to add the detached root view to a container itself.
    return (DialogDownloadSureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_sure, null, false, component);
  }

  @NonNull
  public static DialogDownloadSureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged, with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }
}
