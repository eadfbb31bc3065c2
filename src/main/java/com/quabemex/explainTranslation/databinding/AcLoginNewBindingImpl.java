/*
 * Binds the ac_login_new layout's views to the typed fields of AcLoginNewBinding without binding
 * any data. mapBindings walks the root view and fills a 16-slot array, placing each view with an
 * id at the index given by sViewsWithIds. The private constructor then casts the slots in the
 * superclass's alphabetical field order; for example, agreement is read from slot 15 and toolbar
 * from slot 1. A dirty-flag long, guarded by the instance lock, is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcLoginNewBindingImpl extends AcLoginNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root ConstraintLayout, so view ids are numbered 1 to 15. The next
        // free index, 16, is the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.welcome_text, 4);
        sViewsWithIds.put(R.id.linear_phone, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.number, 7);
        sViewsWithIds.put(R.id.edit_phone, 8);
        sViewsWithIds.put(R.id.linear_code, 9);
        sViewsWithIds.put(R.id.edit_code, 10);
        sViewsWithIds.put(R.id.send_code, 11);
        sViewsWithIds.put(R.id.login, 12);
        sViewsWithIds.put(R.id.check, 13);
        sViewsWithIds.put(R.id.service, 14);
        sViewsWithIds.put(R.id.agreement, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots are needed because the highest index in sViewsWithIds is 15, plus slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AcLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not slot order; swapping two
        // same-typed slots, such as the two EditTexts at 10 and 8, would still compile but would
        // bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root layout's tag is cleared, and this binding is then recorded on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests an initial rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and reports it as set, because the layout declares no variables
        // to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No bound values need writing to views, so the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
