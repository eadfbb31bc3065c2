/*
 * Binds a VoiceBean to the item_voice layout by copying its sex string into the sex TextView.
 * Views are gathered into four slots, two by tag and two by id, and passed to the superclass. The
 * constructor then clears the tags on the root and the sex view and requests a full rebind. setVm
 * marks bit 0 and invalidateAll sets bit 1. executeBindings consumes both bits and reads the bean
 * only when one is set.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.VoiceBean;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only check and layout2 are found by id, at slots 2 and 3. Slots 0 and 1 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check, 2);
        sViewsWithIds.put(R.id.layout2, 3);
    }

    // bit 0 (0x1L): vm changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = -1L;

    public ItemVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are requested because the tagged root and sex view take slots 0 and 1, and
        // the id lookups fill slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; check and layout2 are located through the
        // id table.
        this.layout_2.setTag(null);
        this.sex.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending vm bit, but either bit alone
                // triggers the full write in executeBindings, so nothing is skipped.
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
            setVm((VoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VoiceBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // If setVm is called twice before the rebind runs, the single pass that follows uses
            // the latest bean, because mVm is read only in executeBindings.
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
        java.lang.String vmSex = null;
        VoiceBean vm = mVm;

        // A null vm leaves vmSex null, so the sex view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.sex
                vmSex = vm.getSex();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.sex, vmSex);
        }
    }
}
