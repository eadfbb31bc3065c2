/*
 * Concrete binding for fragment_business_talks. mapBindings walks the inflated tree once and fills
 * a thirteen-slot array by view id. The private constructor then casts each slot to its view type
 * and passes it to the parent class. A dirty flag guarded by this instance's lock records whether
 * a rebind is pending; with no variables or observed fields, rebinding only clears that flag.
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

public class FragmentBusinessTalksBindingImpl extends FragmentBusinessTalksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Id-to-slot table read by mapBindings; slots run from 1 to 12 with 0 left for the root
    // ConstraintLayout, and the casts in the private constructor depend on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.bg, 3);
    sViewsWithIds.put(R.id.swipeLayout, 4);
    sViewsWithIds.put(R.id.linear_left, 5);
    sViewsWithIds.put(R.id.text1, 6);
    sViewsWithIds.put(R.id.linear_right, 7);
    sViewsWithIds.put(R.id.text_scan, 8);
    sViewsWithIds.put(R.id.linear, 9);
    sViewsWithIds.put(R.id.text, 10);
    sViewsWithIds.put(R.id.refresh, 11);
    sViewsWithIds.put(R.id.recycler, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentBusinessTalksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 13 is the largest slot, 12, plus one; for example R.id.recycler maps to 12, so the
      // RecyclerView ends up in bindings[12] and is passed as the recycler argument.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentBusinessTalksBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[3]
          , (android.widget.LinearLayout) bindings[9]
          , (android.widget.LinearLayout) bindings[5]
          , (android.widget.LinearLayout) bindings[7]
          , (androidx.recyclerview.widget.RecyclerView) bindings[12]
          , (android.widget.ImageView) bindings[11]
          , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
          , (android.widget.TextView) bindings[10]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[8]
          , (androidx.appcompat.widget.Toolbar) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      // Clears the root's ordinary tag once mapBindings has used it, then setRootTag records this
      // binding on the root view.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Marks the binding dirty at once, so hasPendingBindings returns true until the first
      // executeBindings.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1L;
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
    // The value is dropped for any variableId, and true is returned.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag under the lock; with nothing to evaluate, hasPendingBindings then
        // reports false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
