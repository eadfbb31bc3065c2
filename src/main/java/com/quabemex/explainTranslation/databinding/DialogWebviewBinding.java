/*
 * Holds typed references to the three views of the dialog_webview layout (a ProgressBar, a
 * TextView and a WebView) and offers static factories that either inflate that layout or attach to
 * an existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_webview and casts the result to this type. The view references are filled
 * once by the constructor and never change afterwards.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sure;

  @NonNull
  public final WebView webView;

  /**
   * Receives views already located by a subclass and stores them; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView sure, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.sure = sure;
    this.webView = webView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passing null as the component selects the deprecated four-argument overload below, so
    // inflation with a parent always goes through inflateInternal there.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The null component makes this resolve to inflate(LayoutInflater, Object), which inflates
    // with no parent and attachToRoot false, so the caller must add the returned root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogWebviewBinding bind(@NonNull View view,
                                    @Nullable Object _bindingComponent) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a binding of another
    // class for this view.
    return (DialogWebviewBinding)bind(_bindingComponent, view, R.layout.dialog_webview);
  }

  public static DialogWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object _bindingComponent) {
    return (DialogWebviewBinding)inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object _bindingComponent) {
    return (DialogWebviewBinding)inflateInternal(inflater, R.layout.dialog_webview, null, false, _bindingComponent);
  }
}
