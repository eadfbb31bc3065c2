/*
 * Maps ten views by id under a ConstraintLayout root into the base binding's fields, and records
 * whether a binding pass is still pending. The constructor builds the bindings array, tags the
 * root and invalidates. executeBindings later clears the dirty flag without writing to any view,
 * because no variables or observed fields are bound.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcChangePhoneBindingImpl extends AcChangePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these ten ids take slots 1 to 10; edit_phone is slot 6 and login
        // is slot 10.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.linear_phone, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.edit_phone, 6);
        sViewsWithIds.put(R.id.linear_code, 7);
        sViewsWithIds.put(R.id.edit_code, 8);
        sViewsWithIds.put(R.id.send_code, 9);
        sViewsWithIds.put(R.id.login, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 gives one slot for the root plus the ten id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AcChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order, not slot order: editCode (slot 8) first, then
        // editPhone (slot 6), and toolbarTitle (slot 2) last.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (Button) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The plain tag is cleared before setRootTag attaches this binding to the root, so the
        // later tag is not wiped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used: 1 means a rebind is pending, and 0 means there is none.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and returns true for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so no field is observed and this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
