/*
 * Fills the two text views of a face-to-face list item with the source and target text of a
 * FaceToFaceMessageBean. The constructor collects the inflated views into a six-slot array, passes
 * them to the parent binding and marks the binding dirty. setVm, or setVariable with id 1, stores
 * the bean and sets a dirty bit. executeBindings later reads and clears those bits under the
 * instance lock, then writes the text. mDirtyFlags and the inherited mVm are the state shared
 * between the setters and the binding pass.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class ItemFaceToFaceBindingImpl extends ItemFaceToFaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views located by id are listed here, in slots 3 to 5; slots 0 to 2 are the root and
        // the two text views, which mapBindings finds without this table.
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.speak, 5);
    }

    public ItemFaceToFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot index used (5), or mapBindings has no room for
        // the speak icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFaceToFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observable fields are watched, so
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags on the bound views once mapping has used them.
        this.linear.setTag(null);
        this.textSource.setTag(null);
        this.textTarget.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes text even if setVm is never called; with no bean,
        // both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier pending bits, including the all-ones
                // start value, are replaced by 0x2.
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
        // Any other id returns false so the caller can tell the variable was not taken. An object
        // of the wrong type for id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setVm((com.quabemex.explainTranslation.bean.FaceToFaceMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.FaceToFaceMessageBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, after a finished pass the flags are 0; this makes them 0x1, which the
            // 0x3 mask in executeBindings then picks up.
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
            // The flags are copied and zeroed inside the lock, so a setVm that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetText = null;
        // mVm is read once so both getters run on the same bean, even if setVm swaps it meanwhile.
        com.quabemex.explainTranslation.bean.FaceToFaceMessageBean vm = mVm;
        java.lang.String vmSourceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both strings stay null and the two views are given null text.
                if (vm != null) {
                    // read vm.targetText
                    vmTargetText = vm.getTargetText();
                    // read vm.sourceText
                    vmSourceText = vm.getSourceText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSource, vmSourceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTarget, vmTargetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
