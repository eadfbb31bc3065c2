/*
 * Concrete binding for item_speak that fills two TextViews from a HomeBean. An unnamed one
 * (mboundView1) gets num, a string resource label and sourceText joined together, and text1 gets
 * msg. Only the card view is mapped by id; the FrameLayout root and the two text views are found
 * by tag. setVm and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears them under the object lock before writing both views.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

import widget.TextViewHelper;

public class ItemSpeakBindingImpl extends ItemSpeakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_view goes to slot 3, leaving slots 0 to 2 for the tagged root and text views and
        // giving an array of 4.
        sViewsWithIds.put(R.id.card_view, 3);
    }
    
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSpeakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpeakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the card view and slot 2 the text1 TextView, matching the superclass order of
        // cardView then text1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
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
        if (1 == variableId) {
            setVm((com.quabemex.explainTranslation.bean.HomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.HomeBean Vm) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quabemex.explainTranslation.bean.HomeBean vm = mVm;
        java.lang.String vmMsg = null;
        java.lang.String vmNum = null;
        java.lang.String vmNumWithLabel = null;
        java.lang.String vmSourceText = null;
        java.lang.String vmNumLabelSourceText = null;

        // Both bits in 0x3 lead here. With a null vm, vmNum and vmSourceText stay null, and Java
        // string concatenation turns each into the text "null" around the label. For example, num
        // "3", a label L and sourceText "hi" give "3" + L + "hi" with no separators.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.msg
                    vmMsg = vm.getMsg();
                    // read vm.sourceText
                    vmSourceText = vm.getSourceText();
                    // read vm.num
                    vmNum = vm.getNum();
                }


                // vm.num followed by the R.string.num label
                vmNumWithLabel = vmNum + (mboundView1.getResources().getString(R.string.num));


                // vm.num, the label and vm.sourceText
                vmNumLabelSourceText = vmNumWithLabel + vmSourceText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in one pass whenever either flag bit was set, even if only
            // one bean field changed.
            TextViewHelper.setText(this.mboundView1, vmNumLabelSourceText);
            TextViewHelper.setText(this.text1, vmMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
