/*
 * Holds the views of one layout for AcMode5Binding and tracks whether a binding pass is due. A
 * static table gives three view ids their slots in an array. The constructor fills that array from
 * the inflated root, passes slots 1 to 3 to the parent and keeps slot 0 as the root
 * ConstraintLayout. invalidateAll marks a pass as pending and requests a rebind, and
 * executeBindings clears that mark.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcMode5BindingImpl extends AcMode5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array, and index 0 is reserved for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 1);
        sViewsWithIds.put(R.id.test, 2);
        sViewsWithIds.put(R.id.download, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public AcMode5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root slot plus the three mapped ids, so indices 0 to 3 are filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcMode5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 1, so a new binding reports a pending pass until
        // executeBindings runs.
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
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view property is set here, so a pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

}
