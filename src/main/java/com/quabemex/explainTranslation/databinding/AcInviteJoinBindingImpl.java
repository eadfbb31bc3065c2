/*
 * Builds the ac_invite_join binding by mapping the eight views with ids under the root into an
 * array and passing each slot to the base constructor. With no variables or observable fields, its
 * rebind cycle reduces to one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcInviteJoinBindingImpl extends AcInviteJoinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a fixed slot from 1 to 8. Slot 0 holds the root, which is why mapBindings
    // below is asked for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.source_text, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.image1, 5);
    sViewsWithIds.put(R.id.text3, 6);
    sViewsWithIds.put(R.id.text4, 7);
    sViewsWithIds.put(R.id.image2, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AcInviteJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private AcInviteJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The images come from slots 5 and 8 and the text views from slots 2, 3, 4, 6 and 7, matching
    // the table above. The base parameter order differs from slot order, so each index must be
    // checked against the table.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (Toolbar) bindings[1]
        );
    // Slot 0 is the layout root. The cast fails if the root element becomes anything other than a
    // ConstraintLayout.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because nothing else in this binding can become dirty.
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers executeBindings rather than running it in this call.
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field. No observable is ever registered, because the local field
    // count passed to the base is 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
