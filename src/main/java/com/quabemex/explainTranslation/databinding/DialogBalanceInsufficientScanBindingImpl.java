/*
 * Concrete binding for dialog_balance_insufficient_scan: the public constructor walks the inflated
 * tree once into a slot array, and the private constructor casts each slot into the parent's typed
 * fields. A single long of dirty flags records whether a rebind is owed. invalidateAll raises the
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it. No
 * value is written into any view, so a rebind only resets the flag.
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

public class DialogBalanceInsufficientScanBindingImpl extends DialogBalanceInsufficientScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings reserves no extra slots for them.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, which is why these ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogBalanceInsufficientScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: the root plus four ids. Mapping must finish before the
        // delegating call because the parent's final fields take the views during super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBalanceInsufficientScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by the numbers set above: R.id.cancel was given slot 4, so bindings[4]
        // becomes cancel, and R.id.image at slot 1 becomes image. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag left on the root view once mapping has read the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits; this narrows them to bit 0
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no variables or observed fields are tracked
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released; the rebind later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every id is reported as set without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
