/*
 * Fills a listen list item from a HomeBean. One text view shows the bean's number, followed by a
 * string resource and the target text. A second text view, text1, shows the message. The
 * constructor maps four view slots, keeps the private root and number views, and starts with a
 * forced rebind. setVm and setVariable record the bean and set a dirty bit. executeBindings
 * consumes the bits under the lock and builds the combined string.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class ItemListenBindingImpl extends ItemListenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view is looked up by id, in slot 3. Slot 0 is the frame-layout root, slot
        // 1 is the number text view and slot 2 is text1.
        sViewsWithIds.put(R.id.card_view, 3);
    }

    public ItemListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These private fields must be set before invalidateAll, since a rebind writes to
        // mboundView1.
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
                // Overwrites the flags with 0x2, discarding the all-ones starting value, so
                // exactly one bit remains for the first pass.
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
        // Only id 1 is accepted; others return false. A non-HomeBean object passed for id 1 throws
        // on the cast.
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
            // Example: flags at 0 become 0x1, and 0x1 & 0x3 triggers a full refresh of both text
            // views.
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
            // The copy and the reset happen under one lock, so a concurrent setVm sets a new bit
            // rather than being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNumEmptyStringInTTextViewAndroidStringNumMboundView11 = null;
        java.lang.String vmTargetText = null;
        java.lang.String vmMsg = null;
        // mVm is read once, so every getter in this pass uses the same bean.
        com.quabemex.explainTranslation.bean.HomeBean vm = mVm;
        java.lang.String vmNumEmptyString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.targetText
                    vmTargetText = vm.getTargetText();
                    // read vm.msg
                    vmMsg = vm.getMsg();
                    // read vm.num
                    vmNumEmptyString = vm.getNum();
                }


                // read (vm.num) + (@string/num)
                vmNumEmptyString = (vmNumEmptyString) + (mboundView1.getResources().getString(R.string.num));
                // read (vm.num) + (@string/num) + (vm.targetText)
                vmNumEmptyStringInTTextViewAndroidStringNumMboundView11 = (vmNumEmptyString) + (vmTargetText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmNumEmptyStringInTTextViewAndroidStringNumMboundView11);
            // text1 receives the message as it is; it is null when no bean is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, vmMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
	@NonNull
	private final android.widget.FrameLayout mboundView0;

	/**
	 * This is the number-and-target text view, which has no public field in the parent class.
	 */
	@NonNull
	private final android.widget.TextView mboundView1;

}
