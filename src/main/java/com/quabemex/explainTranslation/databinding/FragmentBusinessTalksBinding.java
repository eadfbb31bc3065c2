/*
 * Exposes the twelve views of the fragment_business_talks layout as public final fields, with
 * static inflate and bind factories. The views are a Toolbar and its title, a SwipeRefreshLayout,
 * a RecyclerView, three LinearLayouts, an ImageView and several TextViews. Every factory path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_business_talks, and the returned binding is cast to this type. Callers reach
 * views through these fields rather than looking them up by id.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public abstract class FragmentBusinessTalksBinding extends ViewDataBinding {
  @NonNull
  public final TextView bg;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout linearLeft;

  @NonNull
  public final LinearLayout linearRight;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters arrive in alphabetical field order, not in the slot order the subclass reads them
   * from, so a caller passing views by position must follow this exact order.
   */
  public FragmentBusinessTalksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bg, LinearLayout linear, LinearLayout linearLeft, LinearLayout linearRight,
      RecyclerView recycler, ImageView refresh, SwipeRefreshLayout swipeLayout, TextView text,
      TextView text1, TextView textScan, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.linear = linear;
    this.linearLeft = linearLeft;
    this.linearRight = linearRight;
    this.recycler = recycler;
    this.refresh = refresh;
    this.swipeLayout = swipeLayout;
    this.text = text;
    this.text1 = text1;
    this.textScan = textScan;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentBusinessTalksBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component routes to the deprecated four-argument inflate, which passes root and
    // attachToRoot through to inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentBusinessTalksBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object), inflating without a parent and with
    // attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentBusinessTalksBinding bind(@NonNull View view,
                                            @Nullable Object _bindingComponent) {
    // ViewDataBinding.bind is given the layout id, so the result is tied to
    // fragment_business_talks; the cast fails if the view yields a binding of another class.
    return (FragmentBusinessTalksBinding)bind(_bindingComponent, view, R.layout.fragment_business_talks);
  }

  public static FragmentBusinessTalksBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to the deprecated overload with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessTalksBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object _bindingComponent) {
    // The one place this class inflates with a caller-supplied parent; the other inflate overloads
    // end here or at the two-argument overload below.
    return (FragmentBusinessTalksBinding)inflateInternal(inflater, R.layout.fragment_business_talks, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentBusinessTalksBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object _bindingComponent) {
    return (FragmentBusinessTalksBinding)inflateInternal(inflater, R.layout.fragment_business_talks, null, false, _bindingComponent);
  }
}
