/*
 * Connects the views of one inflated layout to the fields of AcMode1Binding and tracks whether a
 * rebind is pending. The public constructor calls mapBindings, which walks the root and fills a
 * 23-slot array using the id-to-slot table in sViewsWithIds, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot and passes it to the superclass. A
 * single dirty-flag word is the only mutable state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variables or
 * observed fields exist, so a rebind changes no view.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcMode1BindingImpl extends AcMode1Binding  {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 through 22 are used and
        // slot 0 is left for the root, which is why 23 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.linear1, 4);
        sViewsWithIds.put(R.id.recycler1, 5);
        sViewsWithIds.put(R.id.source_text1, 6);
        sViewsWithIds.put(R.id.text1, 7);
        sViewsWithIds.put(R.id.speak1, 8);
        sViewsWithIds.put(R.id.linear2, 9);
        sViewsWithIds.put(R.id.recycler2, 10);
        sViewsWithIds.put(R.id.source_text2, 11);
        sViewsWithIds.put(R.id.text2, 12);
        sViewsWithIds.put(R.id.speak2, 13);
        sViewsWithIds.put(R.id.linear3, 14);
        sViewsWithIds.put(R.id.audio_view, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.frame1, 17);
        sViewsWithIds.put(R.id.mine, 18);
        sViewsWithIds.put(R.id.spinner_me, 19);
        sViewsWithIds.put(R.id.frame2, 20);
        sViewsWithIds.put(R.id.her, 21);
        sViewsWithIds.put(R.id.spinner_her, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcMode1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must cover the highest slot in sViewsWithIds (22) plus root slot 0; a
        // smaller count would leave mapped views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AcMode1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass constructor, not the slot order: audio_view
        // sits in slot 15 yet is passed first. The leading 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (com.quabemex.explainTranslation.view.WaveView) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished reading tags.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The field initializer has already run by now, since it runs as soon as super returns.
        // This call replaces the all-ones start value of mDirtyFlags with 1 and schedules a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the 1 set at construction, counts as pending until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int propertyId) {
        // With no observed fields registered, no change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to evaluate and so no view is
            // touched. The same lock as invalidateAll keeps the two writes to this long from
            // interleaving.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
