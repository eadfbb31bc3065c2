/*
 * Binds a GetDurationRecordBean.ItemsBean to a row of five TextViews. Only duration, start time
 * and end time are written; the text and time views are located but never set here. setVm or
 * setVariable stores the bean, raises bit 0x1 and asks for a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the three strings and writes them. invalidateAll at
 * the end of construction raises bit 0x2 so that the first pass runs without a bean.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class ItemRechargeDetailsItemBindingImpl extends ItemRechargeDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only text and time are located by id, in slots 4 and 5. Slots 0 to 3 (the root,
        // duration, startTime and endTime) are filled by mapBindings without this table.
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRechargeDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 3 found without the id table, plus ids 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRechargeDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. endTime is
        // bindings[3] and startTime is bindings[2], so keep the two in step when editing either
        // side.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.duration.setTag(null);
        this.endTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so that the scheduled pass finds all views ready.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            setVm((com.quabemex.explainTranslation.bean.GetDurationRecordBean.ItemsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.GetDurationRecordBean.ItemsBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Raises bit 0x1 under the lock before requesting a rebind. The pass that follows then
            // sees the change even if it is already queued.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a setVm that races with this pass raises
            // a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmEndTime = null;
        java.lang.String vmDuration = null;
        java.lang.String vmStartTime = null;
        com.quabemex.explainTranslation.bean.GetDurationRecordBean.ItemsBean vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three strings stay null, so duration, endTime and startTime
                // are all set to null text.
                if (vm != null) {
                    // read vm.endTime
                    vmEndTime = vm.getEndTime();
                    // read vm.duration
                    vmDuration = vm.getDuration();
                    // read vm.startTime
                    vmStartTime = vm.getStartTime();
                }
        }
        // Both the 0x1 (bean set) and 0x2 (invalidateAll) bits pass the mask 0x3. Either one
        // causes all three views to be rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, vmDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, vmEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, vmStartTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
