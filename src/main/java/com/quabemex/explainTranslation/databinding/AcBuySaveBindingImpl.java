/*
 * Finds six views by id under a ConstraintLayout root, hands them to the base binding, and then
 * manages a one-bit dirty flag. The flag is set at construction and by invalidateAll, it is read
 * by hasPendingBindings, and executeBindings clears it without touching any view, because nothing
 * is bound.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcBuySaveBindingImpl extends AcBuySaveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, and the six ids fill slots 1 to 6 in this order; for example,
        // R.id.proice is slot 5.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.text_success, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.proice, 5);
        sViewsWithIds.put(R.id.buy, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcBuySaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root slot and the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AcBuySaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These follow the base constructor's parameter order, so buy (slot 6) is passed first and
        // toolbarTitle (slot 2) last.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, because setRootTag then records this binding on the
        // same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this the flag equals 1, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
