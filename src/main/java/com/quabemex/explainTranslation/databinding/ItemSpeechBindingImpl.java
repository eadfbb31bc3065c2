/*
 * Binds a HomeBean to the item_speech layout, putting its sourceText into the source view and its
 * targetText into a second TextView held in boundView2. The constructor collects three tagged
 * views, clears their tags and calls invalidateAll, so the first pass fills both views. setVm and
 * setVariable set bit 0 of mDirtyFlags and request a rebind. executeBindings takes and resets the
 * flags under the lock, then reads both strings from the bean and writes them.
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

import com.quabemex.explainTranslation.bean.HomeBean;

public class ItemSpeechBindingImpl extends ItemSpeechBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout boundView0;
    @NonNull
    private final TextView boundView2;

    // bit 0 (0x1L): vm changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = -1L;

    public ItemSpeechBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots: 0 is the root, 1 is source and 2 is the target text view, all
        // found by binding tags because no ids are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpeechBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.source.setTag(null);
        setRootTag(root);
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
        // Id 1 is the vm variable; a non-null value of another type passed with id 1 makes the
        // cast throw a ClassCastException.
        if (1 == variableId) {
            setVm((HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            // Taking a snapshot and zeroing the flags in one locked block means a setVm that
            // arrives during the write-out sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetText = null;
        java.lang.String vmSourceText = null;
        HomeBean vm = mVm;

        // Example: after invalidateAll the flags are 0x2, and after setVm they include 0x1. Both
        // 0x2 & 0x3 and 0x1 & 0x3 are nonzero, so either path rebinds. A null vm leaves both views
        // with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.targetText
                vmTargetText = vm.getTargetText();
                // read vm.sourceText
                vmSourceText = vm.getSourceText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.boundView2, vmTargetText);
            TextViewBindingAdapter.setText(this.source, vmSourceText);
        }
    }
}
