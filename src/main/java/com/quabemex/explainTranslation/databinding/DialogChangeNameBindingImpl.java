/*
 * Concrete binding for dialog_change_name, with no variables and no expressions. mapBindings fills
 * a 4-slot array in which slot 0 is the ConstraintLayout root and slots 1 to 3 are title, edit and
 * sure. The private constructor casts each slot and passes it up. A single dirty flag, guarded by
 * this instance's lock, tracks whether a rebind is pending.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogChangeNameBindingImpl extends DialogChangeNameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * R.id.edit maps to 2, so bindings[2] is cast to EditText and becomes edit.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.edit, 2);
    sViewsWithIds.put(R.id.sure, 3);
  }

  public DialogChangeNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogChangeNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText)bindings[2], (Button)bindings[3], (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the flag at 1 and requests a rebind, so the first executeBindings call clears it.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so this only marks the binding clean.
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
    // The binding observes no fields, so it always reports no change.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id by returning true, and stores nothing.
    return true;
  }
}
