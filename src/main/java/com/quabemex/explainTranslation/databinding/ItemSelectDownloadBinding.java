/*
 * Abstract binding type for the item_select_download layout, holding its check and image
 * ImageViews and the SelectDownloadHeadBean in mVm. Every static inflate and bind overload ends in
 * a deprecated variant that passes R.layout.item_select_download to ViewDataBinding, and the
 * non-deprecated ones supply a null component. setVm is abstract, so storing the bean and
 * scheduling a rebind is up to the subclass.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectDownloadHeadBean;

public abstract class ItemSelectDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @Bindable
  protected SelectDownloadHeadBean mVm;

  public ItemSelectDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
  }

  public abstract void setVm(@Nullable SelectDownloadHeadBean vm);

  @Nullable
  public SelectDownloadHeadBean getVm() {
    return mVm;
  }

  @NonNull
  public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of getDefaultComponent is discarded; the call that follows passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_select_download and returns its binding; attachToRoot decides whether the
    // inflated view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ItemSelectDownloadBinding>inflateInternal(inflater, R.layout.item_select_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectDownloadBinding>inflateInternal(inflater, R.layout.item_select_download, null, false, component);
  }

  public static ItemSelectDownloadBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSelectDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already-inflated item_select_download view and casts it to this
    // type.
    return (ItemSelectDownloadBinding) bind(component, view, R.layout.item_select_download);
  }
}
