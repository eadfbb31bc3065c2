/*
 * Binds a PostListeningMessageBean to a row whose two TextViews show the bean's source and target
 * text. Setting the bean through setVm or setVariable raises dirty bit 0x1 and asks for a rebind.
 * When the rebind runs, executeBindings takes and clears the dirty bits under the lock, reads both
 * strings and writes them to the views. The constructor ends with invalidateAll, which raises bit
 * 0x2 so that the first pass runs even if no bean is ever set.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPostListeningMessageBindingImpl extends ItemPostListeningMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemPostListeningMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from the inflated tree. The private constructor casts them
        // by slot: 0 is the ConstraintLayout and 1 and 2 are the source and target TextViews. No
        // included layouts or id-only views are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostListeningMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.layout2.setTag(null);
        this.textSource.setTag(null);
        this.textTarget.setTag(null);
        setRootTag(root);
        // Runs last, after the fields are assigned, so that the scheduled pass finds every view
        // ready and writes null texts if no bean is set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending 0x1 bit is replaced by 0x2. This
                // loses nothing, because executeBindings tests the combined mask 0x3.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            // Casts without checking, so an object of another type passed with id 1 throws
            // ClassCastException. Any other id returns false and leaves the binding unchanged.
            setVm((com.quabemex.explainTranslation.bean.PostListeningMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.PostListeningMessageBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setVm that runs during this pass raises
            // a fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetText = null;
        java.lang.String vmSourceText = null;
        com.quabemex.explainTranslation.bean.PostListeningMessageBean vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, so both TextViews are set to null text.
                if (vm != null) {
                    // read vm.targetText
                    vmTargetText = vm.getTargetText();
                    // read vm.sourceText
                    vmSourceText = vm.getSourceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSource, vmSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTarget, vmTargetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
