/*
 * Binds a GetGoodsBean to a row that shows the goods name and a price line. setVm or setVariable
 * stores the bean, raises bit 0x1 and asks for a rebind. executeBindings takes and clears the
 * flags under the lock, reads the price and name, and joins the currency string resource with the
 * price. It then writes the price line and the name. invalidateAll at the end of construction
 * raises bit 0x2 so that the first pass runs without a bean.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class ItemRechargeDurationBindingImpl extends ItemRechargeDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The price TextView in slot 2. It is kept privately and not exposed as a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRechargeDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, all found without an id table: 0 is the layout, 1 is the name and 2 is the
        // price view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRechargeDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout2.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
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
            setVm((com.quabemex.explainTranslation.bean.GetGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.GetGoodsBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Raises bit 0x1 under the lock before requesting a rebind, so the next pass rereads
            // the bean.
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
        java.lang.String vmPriceJavaLangString = null;
        java.lang.String vmName = null;
        com.quabemex.explainTranslation.bean.GetGoodsBean vm = mVm;
        java.lang.String vmPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both name and price stay null. The name view gets null text.
                if (vm != null) {
                    // read vm.price
                    vmPrice = vm.getPrice();
                    // read vm.name
                    vmName = vm.getName();
                }


                // currency string followed by vm.price
                vmPriceJavaLangString = mboundView2.getResources().getString(R.string.currency) + vmPrice;
        }
        // Both the 0x1 and 0x2 bits pass the mask 0x3. Either one rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
