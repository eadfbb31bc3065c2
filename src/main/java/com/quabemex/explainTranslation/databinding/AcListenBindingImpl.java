/*
 * Creates the ac_listen binding from an inflated root: mapBindings collects the root and eight
 * views with ids into a 9-slot array, and the private constructor casts each slot into the base
 * fields. Afterward the binding keeps only a dirty flag, since it has no variables; invalidateAll
 * sets the flag and requests a rebind, and executeBindings clears it.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public class AcListenBindingImpl extends AcListenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers 1 to 8 here decide which array index each view lands in below.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.linear, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.frame, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.button, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AcListenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AcListenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, button is read from slot 8 because R.id.button was registered at 8, and linear
    // from slot 4. Keep both places aligned when adding a view.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[5]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag once the views have been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after all fields are set, so the first scheduled pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings on other threads.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id and ignores the value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observed fields exist to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The whole pass is resetting the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
