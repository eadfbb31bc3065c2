/*
 * Shows a FaceToFaceMessageNewBean in the item_face_to_face_new layout by copying its source and
 * target text into two text views. Construction fills six view slots, passes them to the parent
 * and forces a first rebind. setVm and setVariable record a new bean and set a dirty bit.
 * executeBindings takes the bits under the object lock, clears them, reads the bean and writes the
 * two strings. The dirty-flag field and the inherited mVm link the setters to the binding pass.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class ItemFaceToFaceNewBindingImpl extends ItemFaceToFaceNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3, 4 and 5 come from view ids. Slot 0 is the root linear layout, and slots 1 and 2
        // are the source and target text views.
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.speak, 5);
    }

    public ItemFaceToFaceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots because the highest index used, the speak icon's, is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFaceToFaceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the plain face-to-face item: textSource is slot 1 and
        // textTarget is slot 2, and both are cast to the field types of the parent.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags left on the bound views once the views have been collected.
        this.linear.setTag(null);
        this.textSource.setTag(null);
        this.textTarget.setTag(null);
        setRootTag(root);
        // This leaves only flag 0x2 set, so the first pass runs even without a bean and writes
        // null to both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of OR-ing them, which discards the all-ones
                // value the field starts with.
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
        // Only id 1 maps to the bean. A non-matching id returns false and changes nothing. A wrong
        // object type for id 1 throws on the cast.
        if (1 == variableId) {
            setVm((com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with flags at 0 after a pass, this makes them 0x1; 0x1 & 0x3 is not 0, so
            // the next pass refreshes both texts.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that the observable vm property changed, before the rebind is queued.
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
            // Taking and zeroing the bits under one lock means a concurrent setVm either lands
            // before the copy or leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTargetText = null;
        // A single read of mVm makes both text values come from the same bean.
        com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean vm = mVm;
        java.lang.String vmSourceText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When vm is null, both strings stay null.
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
