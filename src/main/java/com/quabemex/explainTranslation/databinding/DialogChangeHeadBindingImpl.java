/*
 * Concrete binding for dialog_change_head, which finds its views once and holds no variables or
 * expressions. The public constructor has ViewDataBinding.mapBindings walk the root and fill a
 * 9-slot array, where slot 0 is the root and slots 1 to 8 are the ids in sViewsWithIds. The
 * private constructor then casts each slot to its view type. mDirtyFlags is the only mutable
 * state, and it is read and written only under this instance's lock.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public class DialogChangeHeadBindingImpl extends DialogChangeHeadBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.radio maps to 4, so
   * bindings[4] becomes the RadioGroup field radio.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.sure, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.radio, 4);
    sViewsWithIds.put(R.id.radio1, 5);
    sViewsWithIds.put(R.id.radio11, 6);
    sViewsWithIds.put(R.id.radio2, 7);
    sViewsWithIds.put(R.id.radio22, 8);
  }

  public DialogChangeHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private DialogChangeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not slot order: radio takes slot 4 and
    // title takes slot 1.
    super(bindingComponent, root, 0, (RadioGroup)bindings[4], (LinearLayout)bindings[5], (RadioButton)bindings[6], (LinearLayout)bindings[7], (RadioButton)bindings[8], (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag stores this binding on the root view after the root's own tag is cleared.
    setRootTag(root);
    // Sets the dirty flag and asks for a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so running the bindings only clears the dirty flag.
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
    // Called after the lock is released, so the rebind request does not run while this instance is
    // held.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever marks the binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored. The call returns true for any id and value.
    return true;
  }
}
