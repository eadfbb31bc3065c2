/*
 * Puts eight views, found by id under a ConstraintLayout root, into the base binding's fields, and
 * keeps a dirty-flag word that says whether a rebind is pending. The constructor maps the views,
 * tags the root with this binding, and then marks it dirty so that a first binding pass gets
 * scheduled. That pass only clears the flag, because no variable or observed field is bound.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcBusinessTalkInviteJoinBindingImpl extends AcBusinessTalkInviteJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets a fixed slot in the bindings array, and slot 0 is kept for the root,
        // so the ids fill slots 1 to 8; for example, R.id.image1 lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.source_text, 2);
        sViewsWithIds.put(R.id.text1, 3);
        sViewsWithIds.put(R.id.text2, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.text4, 7);
        sViewsWithIds.put(R.id.image2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcBusinessTalkInviteJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 sizes the bindings array to hold the root in slot 0 plus the eight id slots
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AcBusinessTalkInviteJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the base constructor's parameter order, not in slot order,
        // so slot 5 (image1) comes first and slot 1 (toolbar) comes last; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores this binding on the root view,
        // so the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and requestRebind asks the base
                // class to schedule a pass that ends in executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
