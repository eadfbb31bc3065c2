/*
 * Displays a GetLastRecordBean's title and duration in a list item and refreshes them when a new
 * bean is set. The public constructor gathers the three tagged views into an array with
 * mapBindings, and the private constructor passes the root and time view to the base class and
 * keeps the title view privately. setVm marks bit 0x1 and requests a rebind, and executeBindings
 * reads the bean and writes both strings once the flags show a change.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPostListeningBindingImpl extends ItemPostListeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; all three views come from binding tags, giving slot 0 for
        // the root, slot 1 for the title view and slot 2 for time.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;

    public ItemPostListeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostListeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.layout2.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the binding tags on all three views now that each one is held in a field.
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x2 so the first pass writes both views, as null text when
        // no bean has been set.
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
            // Returns true only for id 1; a value that is not a GetLastRecordBean throws
            // ClassCastException here.
            setVm((com.quabemex.explainTranslation.bean.GetLastRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quabemex.explainTranslation.bean.GetLastRecordBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Done under the lock so that executeBindings does not clear this bit before it has
            // seen it.
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared together, so changes made after this point wait for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.quabemex.explainTranslation.bean.GetLastRecordBean vm = mVm;
        java.lang.String vmDuration = null;
        java.lang.String vmTitle = null;

        // Example: if setVm runs before the first pass, the flags are 0x2 | 0x1 = 0x3, so both
        // getters run once in a single bind; with a null vm both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.duration
                    vmDuration = vm.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitle);
            // The bean's duration string goes to time and its title to the private mboundView1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, vmDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
