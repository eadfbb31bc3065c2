/*
 * Concrete binding for ac_home: it finds the toolbar and both buttons under the root, hands them
 * to the base constructor and tracks pending work in one dirty-flag word. The class has no
 * variables or observed fields, so invalidating, checking and executing bindings only set, read or
 * clear that word.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcHomeBindingImpl extends AcHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
    // ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.send, 2);
    sViewsWithIds.put(R.id.receive, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AcHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root plus the three ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AcHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match the static table (receive 3, send 2, toolbar 1). A mismatch would
    // put the wrong view in a field or fail a cast.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[2]
        , (Toolbar) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once mapping is done; setRootTag then attaches this binding to
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-bits-set initial value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for every id and stores nothing, since this class holds no variable fields.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views, so running the bindings only clears the pending
      // flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
