/*
 * Finds the scanner, hint and toolbar views by id under a ConstraintLayout root and hands them to
 * the base binding. It then tracks whether a rebind is pending with a single dirty flag, which is
 * set when the binding is built or invalidated and cleared by executeBindings, since no values are
 * bound to the views.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class AcBusinessTalkScanBindingImpl extends AcBusinessTalkScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so these four ids take slots 1 to 4; barcode_scanner is slot 1
        // and toolbar_title is slot 4.
        sViewsWithIds.put(R.id.barcode_scanner, 1);
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.toolbar_title, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AcBusinessTalkScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: the root plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcBusinessTalkScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its own parameter order: scanner (1), toolbar (3),
        // title (4), then hint (2).
        super(bindingComponent, root, 0
            , (DecoratedBarcodeView) bindings[1]
            , (Toolbar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last, after the root is tagged, so the flag is set and a first pass is
        // requested once the binding is fully built.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, and reports true for any id and value.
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
