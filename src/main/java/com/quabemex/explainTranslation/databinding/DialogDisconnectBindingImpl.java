/*
 * Concrete binding for dialog_disconnect, whose root is a FrameLayout and not a ConstraintLayout.
 * mapBindings fills a 4-slot array in which slot 0 is the root and slots 1 to 3 come from
 * sViewsWithIds. The private constructor casts those slots into the base class fields. A
 * lock-guarded dirty flag is its only state.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogDisconnectBindingImpl extends DialogDisconnectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final FrameLayout mboundView0;

  static {
    sIncludes = null;
    // The slot order here differs from the base constructor's argument order. cancel is slot 3 but
    // is passed first.
    sViewsWithIds.put(R.id.dialog_error_button_linear, 1);
    sViewsWithIds.put(R.id.dialog_error_cancel, 2);
    sViewsWithIds.put(R.id.cancel, 3);
  }

  public DialogDisconnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogDisconnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[3] is cast to ImageView, bindings[1] to LinearLayout and bindings[2] to TextView,
    // to match cancel, dialogErrorButtonLinear and dialogErrorCancel.
    super(bindingComponent, root, 0, (ImageView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    // The cast succeeds only while the layout's root stays a FrameLayout.
    this.mboundView0 = (FrameLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind right after construction.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears the flag without touching any view, because there is nothing to bind.
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no observable fields are registered.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without storing the value.
    return true;
  }
}
