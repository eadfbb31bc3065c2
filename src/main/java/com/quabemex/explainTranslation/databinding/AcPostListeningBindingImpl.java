/*
 * Builds AcPostListeningBinding from an inflated ac_post_listening hierarchy and tracks whether a
 * binding pass is due. A static table assigns nine view ids to array slots 1 to 9. The constructor
 * maps the root into that array, hands the slots to the parent in its parameter order and keeps
 * slot 0 as the root ConstraintLayout. invalidateAll sets a dirty flag and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcPostListeningBindingImpl extends AcPostListeningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because mapBindings puts the root view at index 0.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.change_layout, 3);
        sViewsWithIds.put(R.id.source_text, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.tips, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = -1L;

    public AcPostListeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AcPostListeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order. For example, slot 3
        // (change_layout) becomes the first view argument and slot 1 (toolbar) the last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.quabemex.explainTranslation.view.SpreadBusinessView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // Replaces the initial -1 with 1, leaving one pass pending after construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false right after a pass.
            mDirtyFlags = 0L;
        }
    }

}
