/*
 * Finds seven views by id under a ConstraintLayout root and passes them up to the base binding in
 * its parameter order. The class keeps one dirty flag that records whether a binding pass is
 * pending. Construction and invalidateAll set the flag and request a rebind, while executeBindings
 * only clears it, because no data flows into the views.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.goodiebag.pinview.Pinview;

public class AcCacelMobileBindingImpl extends AcCacelMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root owns slot 0, so the seven ids take slots 1 to 7; pinview is slot 6 and login is
        // slot 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.pinview, 6);
        sViewsWithIds.put(R.id.login, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcCacelMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: one for the root and seven for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcCacelMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's order differs from slot order: content (slot 5) comes first and
        // toolbarTitle (slot 2) last.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[7]
            , (Pinview) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Run after the root is tagged, this sets the flag and requests the first rebind for the
        // finished binding.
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
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables and no observed fields there is nothing to push into the views, so
            // this only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
