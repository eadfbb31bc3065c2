/*
 * Concrete binding for dialog_bluetooth_permissions: construction maps the tree into five slots
 * and hands the four id'd views to the parent's final fields, keeping the root ConstraintLayout
 * privately. One dirty-flag long tracks whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. No view values
 * are written, so a rebind only clears the flag.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogBluetoothPermissionsBindingImpl extends DialogBluetoothPermissionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for them.
        sIncludes = null;
        // Slot numbers for each id; slot 0 is the root, so numbering begins at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.sure, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBluetoothPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four ids. The views must be mapped before the delegating
        // call because the parent assigns its final fields inside super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBluetoothPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot table: R.id.sure at slot 4 becomes sure, and R.id.tips at slot 1
        // becomes tips. The 0 registers no observable fields.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the root's tag after the tree has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found again from it.
        setRootTag(root);
        // By now the field initializer has set every flag bit; this resets the flags to bit 0 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means pending, so this is true from construction until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; each call reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // With no observed fields, there is never a change to react to.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flags under the same lock hasPendingBindings reads; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
