/*
 * Concrete binding for dialog_business_error: the constructor maps the tree into three slots,
 * gives the two id'd views to the parent's fields, and keeps the root FrameLayout itself. One
 * dirty-flag long tracks a pending rebind. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings checks it. No view content is set, so a rebind
 * only resets the flag.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogBusinessErrorBindingImpl extends DialogBusinessErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for them.
        sIncludes = null;
        // Ids get slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_error_button_linear, 1);
        sViewsWithIds.put(R.id.exit, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogBusinessErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids. The views are mapped before delegation because the
        // parent's final fields are set during super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogBusinessErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.dialog_error_button_linear) becomes the LinearLayout and slot 2 (R.id.exit)
        // becomes exit; 0 observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with bit 0, then schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending; true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flags under the lock; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
