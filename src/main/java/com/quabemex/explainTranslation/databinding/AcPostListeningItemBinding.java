/*
 * Gives typed access to six views of the ac_post_listening_item layout: a toolbar and its title, a
 * SwipeRefreshLayout, a RecyclerView and a load-more frame with its ProgressBar. The static bind
 * and inflate overloads all reach ViewDataBinding's bind or inflateInternal with
 * R.layout.ac_post_listening_item and cast the result to this type. Overloads without a component
 * read the default component, then pass null.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public abstract class AcPostListeningItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadMoreLayout;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores the views in parameter order; the subclass casts each slot before calling, so the order
   * of the arguments decides which field gets which view.
   */
  public AcPostListeningItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadMoreLayout, ProgressBar loadMoreProgress, RecyclerView recycler,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreLayout = loadMoreLayout;
    this.loadMoreProgress = loadMoreProgress;
    this.recycler = recycler;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public static AcPostListeningItemBinding bind(@NonNull View view) {
    // The default component is read and dropped, and null goes on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static AcPostListeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AcPostListeningItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, using the layout id to choose the binding.
    return (AcPostListeningItemBinding)bind(component, view, R.layout.ac_post_listening_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcPostListeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the hierarchy joins root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (AcPostListeningItemBinding)inflateInternal(inflater, R.layout.ac_post_listening_item, root, attachToRoot, component);
  }

  @NonNull
  public static AcPostListeningItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Chains to the two-argument overload, which inflates with a null parent.
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AcPostListeningItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the returned root is not in any view tree yet.
    return (AcPostListeningItemBinding)inflateInternal(inflater, R.layout.ac_post_listening_item, null, false, component);
  }
}
