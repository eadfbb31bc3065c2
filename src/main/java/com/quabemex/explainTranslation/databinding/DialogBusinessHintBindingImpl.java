/*
 * Concrete binding for dialog_business_hint: the public constructor maps the tree into six slots,
 * and the private one casts five of them into the parent's fields while keeping the root
 * ConstraintLayout. A single dirty-flag long marks a pending rebind. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No view is
 * updated, so a rebind only resets the flag.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogBusinessHintBindingImpl extends DialogBusinessHintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for them.
        sIncludes = null;
        // Slot numbers for the five ids; slot 0 is the root, so they run from 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.sure, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBusinessHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids. Mapping comes before delegation because the parent
        // assigns its final fields in super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBusinessHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: R.id.cancel at slot 4 becomes cancel, and R.id.sure at slot
        // 5 becomes sure. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // The field initializer has set every flag bit; this narrows them to bit 0 and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending; true from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flags under the same lock hasPendingBindings uses; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
