/*
 * Concrete binding for the fragment_face_to_face_new layout. mapBindings fills fifteen id slots
 * plus root slot 0, which are cast in the parent's parameter order and stored in the parent's
 * fields, with slot 0 becoming ll. No variables or observed fields exist, so mDirtyFlags alone
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class FragmentFaceToFaceNewBindingImpl extends FragmentFaceToFaceNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 must each appear once and match the indexes read in the private
        // constructor; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.change_layout, 4);
        sViewsWithIds.put(R.id.source_text, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tips, 7);
        sViewsWithIds.put(R.id.audio_image, 8);
        sViewsWithIds.put(R.id.audio_view, 9);
        sViewsWithIds.put(R.id.button_linear, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.fangyi, 13);
        sViewsWithIds.put(R.id.frame1, 14);
        sViewsWithIds.put(R.id.mine, 15);
    }

    public FragmentFaceToFaceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is root slot 0 plus the 15 table slots and must change with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFaceToFaceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order: slot 8, audio_image, comes first as an
        // ImageView, and slot 0 is ninth and becomes ll. A mismatched cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.quabemex.explainTranslation.view.WaveView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (com.quabemex.explainTranslation.view.SpreadView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through ll, which the parent set to slot 0, before setRootTag
        // stores this binding on the root.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and executeBindings resets it to 0.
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
        // Returns false because the 0 passed as the local field count means no observable field is
        // ever registered.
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
