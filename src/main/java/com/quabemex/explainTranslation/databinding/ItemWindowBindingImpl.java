/*
 * Binds a HomeBean to item_window by building one string and writing it into the text view. The
 * string is the bean's num, then a label from R.string.num, then its targetText. The constructor
 * maps the root and the text view by tag, clears those tags and calls invalidateAll. setVm sets
 * bit 0 of mDirtyFlags and requests a rebind. executeBindings takes and resets the flags under the
 * lock and rebuilds the string whenever either bit is set.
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

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.HomeBean;

public class ItemWindowBindingImpl extends ItemWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout boundView0;

    // bit 0 (0x1L): vm changed; bit 1 (0x2L): full rebind
    private  long mDirtyFlags = -1L;

    public ItemWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the text view, and both are found by
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.text.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetText = null;
        java.lang.String vmNum = null;
        // This holds the combined string; it stays null only when no dirty bit is set, and then it
        // is never written.
        java.lang.String textText = null;
        HomeBean vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.targetText
                vmTargetText = vm.getTargetText();
                // read vm.num
                vmNum = vm.getNum();
            }
            // num + R.string.num + targetText
            java.lang.String numWithLabel = vmNum + this.text.getResources().getString(R.string.num);
            // The label is looked up from the text view's resources on every rebind, so it follows
            // the current configuration. Example: num "3" and targetText "hi" give "3", then the
            // label, then "hi".
            textText = numWithLabel + vmTargetText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both dirty bits lead here, so a full rebind and a vm change write the same composed
            // string.
            TextViewBindingAdapter.setText(this.text, textText);
        }
    }
}
