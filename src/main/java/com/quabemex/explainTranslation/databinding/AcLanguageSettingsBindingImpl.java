/*
 * Wires the ac_language_settings views into the base binding: mapBindings fills an array from the
 * root, and the constructor casts four of its slots into the public fields. The only state is a
 * dirty-flag word, which invalidateAll sets to 1, executeBindings resets to 0 and
 * hasPendingBindings compares with zero.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public class AcLanguageSettingsBindingImpl extends AcLanguageSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Registers the four ids at slots 1 to 4; slot 0 stays for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.save, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public AcLanguageSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 entries: the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AcLanguageSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // recycler is slot 4, save 3, toolbar 1 and toolbarTitle 2; these must stay in step with the
    // table above.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so it can be found from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a binding pass after setting the flag under the lock.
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
      // Every variable id is reported as accepted, although none is kept.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions exist, so clearing the flag is the entire pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
