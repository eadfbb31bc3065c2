/*
 * Shows a GetRecordItemBean.ListBean's source and target strings in two TextViews and updates them
 * when a new bean is set. The public constructor gathers the root and both text views from their
 * binding tags into a three-slot array, and the private constructor stores them and schedules a
 * first full bind. setVm raises bit 0x1 and requests a rebind. executeBindings later swaps the
 * flags to zero under the object's lock and writes sourceText to source and targetText to target.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPostListeningItemBindingImpl extends ItemPostListeningItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups are needed, because all three views carry binding tags: slot 0 is the
        // root, slot 1 is source and slot 2 is target.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPostListeningItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostListeningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.source.setTag(null);
        // Clears the binding tags on all three mapped views once they are held in fields.
        this.target.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so both TextViews are written on the first bind, even with no bean
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the vm variable
        if (1 == variableId) {
            // Any id other than 1 returns false, and a value of another type throws
            // ClassCastException at this cast.
            setVm((com.quabemex.explainTranslation.bean.GetRecordItemBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quabemex.explainTranslation.bean.GetRecordItemBean.ListBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before the views are refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setVm made during the bind raises a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.quabemex.explainTranslation.bean.GetRecordItemBean.ListBean vm = mVm;
        java.lang.String vmTargetText = null;
        java.lang.String vmSourceText = null;

        // Example: after the first bind the flags are 0, and a setVm makes them 0x1, which passes
        // the 0x3 mask, so both getters run; with a null vm both strings stay null and both views
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.targetText
                    vmTargetText = vm.getTargetText();
                    // read vm.sourceText
                    vmSourceText = vm.getSourceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, vmSourceText);
            // Source and target are written in the same pass, so the two views always show strings
            // from the same bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.target, vmTargetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
