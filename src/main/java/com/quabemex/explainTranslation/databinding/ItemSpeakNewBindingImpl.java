/*
 * Binds a SpeakNewBean to a list-item layout by copying its time and data strings into two
 * TextViews. The constructor maps three tagged views from the root, clears their tags and calls
 * invalidateAll, so the first frame always runs executeBindings. setVm and setVariable store the
 * bean and set the vm-changed bit. executeBindings takes a snapshot of mDirtyFlags and clears it
 * under the lock, then reads the bean outside the lock. Either dirty bit causes both text views to
 * be rewritten.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quabemex.explainTranslation.bean.SpeakNewBean;

public class ItemSpeakNewBindingImpl extends ItemSpeakNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout boundView0;

    // bit 0 (0x1L): vm changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = -1L;

    public ItemSpeakNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for binding tags and fills a three-slot array with the root
        // ConstraintLayout in slot 0; no ids are looked up because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpeakNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.data.setTag(null);
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Invalidating after the tags are cleared replaces the starting -1 in mDirtyFlags with the
        // full-rebind bit before any binding runs.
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
        // Variable id 1 is the only one this layout accepts; any other id returns false so the
        // caller can tell the variable was not handled.
        if (1 == variableId) {
            setVm((SpeakNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SpeakNewBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting the bit under the lock keeps a concurrent executeBindings from losing it
            // between its read and its reset.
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
            mDirtyFlags = 0;
        }
        java.lang.String vmTime = null;
        java.lang.String vmData = null;
        SpeakNewBean vm = mVm;

        // With a null vm both strings stay null, so the text views are cleared rather than left
        // showing an earlier bean's values.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.time
                vmTime = vm.getTime();
                // read vm.data
                vmData = vm.getData();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.data, vmData);
            TextViewBindingAdapter.setText(this.time, vmTime);
        }
    }
}
