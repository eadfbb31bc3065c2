/*
 * Binds the register layout: mapBindings collects the root ConstraintLayout and eight id-tagged
 * views into a nine-slot array, whose entries are cast to their widget or project view types and
 * handed to AcRegisterBinding. Nothing is bound to data, so the single dirty bit in mDirtyFlags is
 * the only state. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears
 * it, each under the instance lock.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcRegisterBindingImpl extends AcRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array slots 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.register_title, 2);
        sViewsWithIds.put(R.id.register_phone, 3);
        sViewsWithIds.put(R.id.register_code, 4);
        sViewsWithIds.put(R.id.register_password, 5);
        sViewsWithIds.put(R.id.register_user_protocol, 6);
        sViewsWithIds.put(R.id.register_button, 7);
        sViewsWithIds.put(R.id.register_to_login, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    private long mDirtyFlags = -1L;
    public AcRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order. So the three TextViews
        // come from slots 2, 8 and 6, in that order, for title, to-login and user-protocol.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.quabemex.explainTranslation.view.EditCodeTextView) bindings[4]
            , (com.quabemex.explainTranslation.view.EditPasswordTextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending; 0x1L is the single bit used.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
