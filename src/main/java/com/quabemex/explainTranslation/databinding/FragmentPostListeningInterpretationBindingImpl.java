/*
 * Concrete binding for the post-listening interpretation layout. One pass over the inflated tree
 * fills a ten-slot array, and the private constructor casts its entries and hands them to the
 * abstract parent. A static table gives each view id its slot, so the table and the constructor
 * must agree on every index. The layout has no variables or expressions, so executing bindings
 * only clears a dirty flag.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public class FragmentPostListeningInterpretationBindingImpl extends FragmentPostListeningInterpretationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Read and written under this object's lock. 0 means no rebind is pending.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.toolbar_title, 2);
        sparseIntArray.put(R.id.bg, 3);
        sparseIntArray.put(R.id.swipeLayout, 4);
        sparseIntArray.put(R.id.start, 5);
        sparseIntArray.put(R.id.linear, 6);
        sparseIntArray.put(R.id.text, 7);
        sparseIntArray.put(R.id.refresh, 8);
        sparseIntArray.put(R.id.recycler, 9);
    }

    public FragmentPostListeningInterpretationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clears the flag only, since no view depends on a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private FragmentPostListeningInterpretationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bg comes first as bindings[3] because R.id.bg was put at 3. The Toolbar is bindings[1]
        // and the RecyclerView is bindings[9], each cast to the type the parent constructor
        // expects.
        super(dataBindingComponent, view, 0, (TextView) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[9], (ImageView) bindings[8], (LinearLayout) bindings[5], (SwipeRefreshLayout) bindings[4], (TextView) bindings[7], (Toolbar) bindings[1], (TextView) bindings[2]);
        // All bits stay set until invalidateAll below replaces them with 1 and requests a rebind,
        // so hasPendingBindings is true from construction until the first executeBindings.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
