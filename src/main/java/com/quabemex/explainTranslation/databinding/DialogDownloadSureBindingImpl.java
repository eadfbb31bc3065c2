/*
 * Concrete binding for dialog_download_sure, with no variables and no expressions. mapBindings
 * fills a 16-slot array in which slot 0 is the ConstraintLayout root and slots 1 to 15 are the ids
 * in sViewsWithIds. The private constructor reorders these slots into the base constructor's
 * parameter order. mDirtyFlags is the only mutable state, and it changes only under this
 * instance's lock.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogDownloadSureBindingImpl extends DialogDownloadSureBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    // Slot numbers follow this list, not field names. For example, R.id.layout2_exit maps to 11,
    // so bindings[11] is cast to Button and becomes layout2Exit.
    sViewsWithIds.put(R.id.layout1, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.cancel, 4);
    sViewsWithIds.put(R.id.sure, 5);
    sViewsWithIds.put(R.id.layout2, 6);
    sViewsWithIds.put(R.id.layout2_title, 7);
    sViewsWithIds.put(R.id.layout2_content, 8);
    sViewsWithIds.put(R.id.frame2, 9);
    sViewsWithIds.put(R.id.layout_progress, 10);
    sViewsWithIds.put(R.id.layout2_exit, 11);
    sViewsWithIds.put(R.id.layout3, 12);
    sViewsWithIds.put(R.id.image, 13);
    sViewsWithIds.put(R.id.layout3_content, 14);
    sViewsWithIds.put(R.id.layout3_next, 15);
  }

  public DialogDownloadSureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus fifteen listed ids. Adding an id to the list would require a larger
    // count here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private DialogDownloadSureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at its slot. bindings[10] must be a ProgressBar for
    // layoutProgress, and bindings[9] must be a FrameLayout for frame2.
    super(bindingComponent, root, 0, (Button)bindings[4], (TextView)bindings[3], (FrameLayout)bindings[9], (ImageView)bindings[13], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[6], (TextView)bindings[8], (Button)bindings[11], (TextView)bindings[7], (ConstraintLayout)bindings[12], (TextView)bindings[14], (Button)bindings[15], (ProgressBar)bindings[10], (Button)bindings[5], (TextView)bindings[2]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so a pending binding exists until executeBindings
    // runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing needs evaluating, so only the flag is reset.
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
      // The value 1 is the only bit this binding uses.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change is never reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id, while storing nothing.
    return true;
  }
}
