/*
 * Fills the select-language dialog binding from an inflated hierarchy. A static table assigns each
 * named view a slot number, mapBindings collects the views into an array in that order, and the
 * private constructor casts each slot into its field. A single dirty flag tracks pending work:
 * construction calls invalidateAll, which sets the flag and requests a rebind. executeBindings
 * only clears the flag, and no view is given a value.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

/**
 * Holds no variables of its own; its only state beyond the inherited view fields is the root view
 * and the dirty flag.
 */
public class DialogSelectLanguageBindingImpl extends DialogSelectLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 go to the views with ids, and slot 0 is left for the root, so the bindings
        // array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sure, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.image_cancel, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.button_left, 5);
        sViewsWithIds.put(R.id.button_right, 6);
        sViewsWithIds.put(R.id.linear_search, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must finish before delegating, because the private constructor reads every
        // slot; 10 is nine id'd views plus the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: buttonLeft comes first
        // and reads slot 5, because R.id.button_left was registered at 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds the instance lock, because a 64-bit long write is not
        // guaranteed to be atomic without it.
        synchronized(this) {
                // Bit 0 is the only flag set here; any non-zero value counts as pending work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, since invalidateAll leaves
            // the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever requests a rebind; the constructor
     * registered zero local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind: hasPendingBindings turns false and no view
        // property changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
