/*
 * Gives typed access to the check box, image, text and root ConstraintLayout of the
 * item_dialog_select_language layout. The class declares no bindable variable, so it only exposes
 * views and does not carry data. Static inflate and bind calls resolve through ViewDataBinding
 * with this layout id to the concrete subclass, which supplies the views to the constructor once.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class ItemDialogSelectLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final TextView text;

  /**
   * Views are stored in parameter order, so the subclass must pass check, image, layout2 and text
   * in exactly that sequence.
   */
  public ItemDialogSelectLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check, ImageView image, ConstraintLayout layout2,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.layout2 = layout2;
    this.text = text;
  }

  /**
   * attachToRoot true adds the row to root; false borrows only its layout parameters.
   */
  @NonNull
  public static ItemDialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_select_language, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemDialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemDialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_select_language, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from item_dialog_select_language.
   */
  public static ItemDialogSelectLanguageBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDialogSelectLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDialogSelectLanguageBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_select_language);
  }
}
