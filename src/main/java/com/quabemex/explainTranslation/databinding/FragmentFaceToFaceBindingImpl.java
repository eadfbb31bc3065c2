/*
 * Binds the face-to-face fragment layout to its views. A static table gives each view id a slot,
 * and the public constructor has mapBindings walk the view tree into a 19-slot array. The private
 * constructor casts those slots, passes them to the parent class, and keeps slot 0, the
 * ConstraintLayout root, itself. No variables or observable fields exist, so the only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class FragmentFaceToFaceBindingImpl extends FragmentFaceToFaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 18 are listed here and slot 0 is the root. Each id must appear once, and its
        // slot must match the index the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.source_text, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.audio_view, 7);
        sViewsWithIds.put(R.id.button_linear, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.layout, 10);
        sViewsWithIds.put(R.id.frame1, 11);
        sViewsWithIds.put(R.id.mine, 12);
        sViewsWithIds.put(R.id.spinner_me, 13);
        sViewsWithIds.put(R.id.change_layout, 14);
        sViewsWithIds.put(R.id.target_text, 15);
        sViewsWithIds.put(R.id.frame2, 16);
        sViewsWithIds.put(R.id.her, 17);
        sViewsWithIds.put(R.id.spinner_her, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFaceToFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 covers root slot 0 plus the 18 table slots, so it must grow whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentFaceToFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first is
        // slot 7, audio_view, cast to WaveView. A cast that does not match the layout's view class
        // throws ClassCastException here. The 0 means no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.quabemex.explainTranslation.view.WaveView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the array is built, and setRootTag then stores this
        // binding on root so the view can be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
