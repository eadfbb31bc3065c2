/*
 * Concrete binding for fragment_business_talks_new that finds its seventeen views by id through an
 * eighteen-slot array, keeps the root ConstraintLayout privately and tracks one dirty flag.
 * Construction maps the tree, casts the slots into the parent's fields, tags the root and calls
 * invalidateAll. requestRebind then leads to executeBindings, which only clears the flag because
 * nothing is bound to expressions.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class FragmentBusinessTalksNewBindingImpl extends FragmentBusinessTalksNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers 1 to 17 follow the order of this table, not field order; for instance ai is
    // slot 17, yet it is the first view argument in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.bg, 3);
    sViewsWithIds.put(R.id.change_layout, 4);
    sViewsWithIds.put(R.id.source_text, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.tips, 7);
    sViewsWithIds.put(R.id.audio_image, 8);
    sViewsWithIds.put(R.id.audio_view, 9);
    sViewsWithIds.put(R.id.button_linear, 10);
    sViewsWithIds.put(R.id.time, 11);
    sViewsWithIds.put(R.id.layout, 12);
    sViewsWithIds.put(R.id.linear_start, 13);
    sViewsWithIds.put(R.id.frame1, 14);
    sViewsWithIds.put(R.id.mine, 15);
    sViewsWithIds.put(R.id.spinner_me, 16);
    sViewsWithIds.put(R.id.ai, 17);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set at first; any nonzero value means a rebind is pending, and the constructor's
   * invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentBusinessTalksNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 18 slots cover index 0 for the root plus the 17 ids above, so the count and the table must
      // change together.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentBusinessTalksNewBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
      // Each cast must match the class of the view found in that slot, e.g. bindings[9] is cast to
      // WaveView and bindings[14] to SpreadBusinessView, or construction throws
      // ClassCastException.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[17]
          , (android.widget.ImageView) bindings[8]
          , (com.quabemex.explainTranslation.view.WaveView) bindings[9]
          , (android.widget.TextView) bindings[3]
          , (android.widget.LinearLayout) bindings[10]
          , (android.widget.LinearLayout) bindings[4]
          , (com.quabemex.explainTranslation.view.SpreadBusinessView) bindings[14]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
          , (android.widget.LinearLayout) bindings[13]
          , (android.widget.ImageView) bindings[15]
          , (androidx.recyclerview.widget.RecyclerView) bindings[6]
          , (android.widget.TextView) bindings[5]
          , (android.widget.Spinner) bindings[16]
          , (android.widget.TextView) bindings[11]
          , (android.widget.TextView) bindings[7]
          , (androidx.appcompat.widget.Toolbar) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1L;
      }
      // The flag is set before requestRebind and outside it, so the executeBindings that follows
      // sees the dirty state.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change for any field, since the parent was given zero local fields to observe.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
