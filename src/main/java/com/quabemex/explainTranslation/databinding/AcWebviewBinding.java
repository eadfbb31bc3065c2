/*
 * Presents the four views of ac_webview as final fields set in the constructor: a progress bar, a
 * toolbar, a toolbar title and a WebView. The static inflate overloads create the layout together
 * with its binding through ViewDataBinding.inflateInternal. The bind overloads produce a binding
 * for an already inflated tree. The short forms pass a null component to the deprecated forms,
 * which do the work.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds the views of ac_webview that callers use. All are set once and non-null.
 */
public abstract class AcWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameters arrive in field-name order (progress, toolbar, toolbarTitle, webView) and are
   * stored as given.
   */
  public AcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, Toolbar toolbar, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent until the caller
    // adds it.
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, null, false, component);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, root, attachToRoot, component);
  }

  public static AcWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static AcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view before the cast.
    return (AcWebviewBinding)bind(component, view, R.layout.ac_webview);
  }
}
