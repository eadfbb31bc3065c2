/*
 * Shows a ModeSpeakBean's text in a card item and keeps the TextView in step with it. The public
 * constructor gathers the card, text and speak views into a three-slot array through mapBindings,
 * and the private constructor stores them and schedules a first full bind. setVm raises bit 0x1
 * and requests a rebind, and executeBindings then clears the flags under the object's lock and
 * writes the bean's text into the text view.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class ItemModeBindingImpl extends ItemModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only speak is looked up by id, placed in slot 2; the root card and text come from
        // binding tags in slots 0 and 1, which makes the 3 slots requested from mapBindings.
        sViewsWithIds.put(R.id.speak, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the text view is written once on the first bind, even while vm is
        // still null.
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
            // Any id other than 1 returns false, and a value that is not a ModeSpeakBean throws
            // ClassCastException at this cast.
            setVm((com.quabemex.explainTranslation.bean.ModeSpeakBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quabemex.explainTranslation.bean.ModeSpeakBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1 before the rebind is scheduled.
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
            // Taking and zeroing the flags in one locked step means a setVm that runs during
            // binding sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.quabemex.explainTranslation.bean.ModeSpeakBean vm = mVm;
        java.lang.String vmText = null;

        // Example: a fresh setVm after the first bind leaves flags at 0x1, and 0x1 & 0x3 is
        // nonzero, so getText is read; if vm is null, vmText stays null and the view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
