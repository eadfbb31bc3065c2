/*
 * Concrete binding for dialog_business_connect_error: the public constructor maps the tree into
 * four slots, and the private one casts them into the parent's fields while keeping the root
 * FrameLayout itself. A single dirty-flag long marks a pending rebind. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings tests it. No view is
 * written, so a rebind only resets the flag.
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

public class DialogBusinessConnectErrorBindingImpl extends DialogBusinessConnectErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slots are reserved for them.
        sIncludes = null;
        // Id-to-slot table for mapBindings; slot 0 is the root, so ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_error_button_linear, 1);
        sViewsWithIds.put(R.id.exit, 2);
        sViewsWithIds.put(R.id.reconnect, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogBusinessConnectErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids. Mapping precedes the delegating call because the
        // parent sets its final fields during super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBusinessConnectErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.dialog_error_button_linear at slot 1 becomes the LinearLayout, and R.id.reconnect
        // at slot 3 becomes reconnect. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // The initializer has already set every flag bit; this reduces them to bit 0 and schedules
        // the first rebind.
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
            // Nonzero means pending; this holds from construction until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept; each id is simply reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // With no fields observed, this never triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Resets the flags under the lock; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
