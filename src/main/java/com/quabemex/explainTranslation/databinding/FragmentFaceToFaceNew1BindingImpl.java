/*
 * Builds the concrete binding for the fragment_face_to_face_new_1 layout. The id table assigns
 * slots, mapBindings collects the views into a 27-entry array, and the private constructor casts
 * each slot and passes it to the parent, whose fields then hold the views. Slot 0 becomes ll, so
 * the root needs no separate field here. With no variables or observed fields, the only binding
 * state is the mDirtyFlags value that invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class FragmentFaceToFaceNew1BindingImpl extends FragmentFaceToFaceNew1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 26 index the bindings array. The root, exposed as ll, takes slot 0 and needs
        // no entry here.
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
        sViewsWithIds.put(R.id.frame_her, 16);
        sViewsWithIds.put(R.id.view_her, 17);
        sViewsWithIds.put(R.id.image_her, 18);
        sViewsWithIds.put(R.id.layout2, 19);
        sViewsWithIds.put(R.id.frame_left, 20);
        sViewsWithIds.put(R.id.view_left, 21);
        sViewsWithIds.put(R.id.image_left, 22);
        sViewsWithIds.put(R.id.frame_right, 23);
        sViewsWithIds.put(R.id.view_right, 24);
        sViewsWithIds.put(R.id.image_right, 25);
        sViewsWithIds.put(R.id.layout_2, 26);
    }

    public FragmentFaceToFaceNew1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 27 = root slot 0 plus 26 id slots. Keep this in step with the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFaceToFaceNew1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. For example, the fourteenth to sixteenth arguments
        // are slots 12, 19 and 26, which become layout, layout2 and layout_2, and slot 0 goes to
        // ll. Each cast must match the view class in the layout, such as SpreadListeningView for
        // slots 17 and 24.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.quabemex.explainTranslation.view.WaveView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (com.quabemex.explainTranslation.view.SpreadView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.quabemex.explainTranslation.view.SpreadListeningView) bindings[17]
            , (com.quabemex.explainTranslation.view.SpreadView) bindings[21]
            , (com.quabemex.explainTranslation.view.SpreadListeningView) bindings[24]
            );
        // ll is already set by the parent constructor, so the root's tag can be cleared through
        // it; setRootTag then links root to this binding.
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. 1 replaces the all-ones value, which the
                // field initializer sets after the parent constructor returns.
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
        // Accepts any variableId and discards the value, since this binding has no variable fields
        // to hold it.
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
            // Clearing the flag is the whole binding pass: no view is written, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
