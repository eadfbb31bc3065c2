/*
 * Concrete binding for ac_business_talk that resolves twenty view ids into a slot array and passes
 * the slots to AcBusinessTalkBinding in its parameter order. It watches no observable fields and
 * binds no variables. A long dirty flag is its only state: the constructor's invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reads it. All three lock on this.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcBusinessTalkBindingImpl extends AcBusinessTalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the ids slots 1 to 20, with slot 0 reserved for the root. An id listed here but
        // absent from the layout leaves its slot null, which then lands in a @NonNull field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.source_text, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.text_r, 5);
        sViewsWithIds.put(R.id.head_layout, 6);
        sViewsWithIds.put(R.id.frame_layout, 7);
        sViewsWithIds.put(R.id.head_image, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.recycler1, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.audio_view, 13);
        sViewsWithIds.put(R.id.button_linear, 14);
        sViewsWithIds.put(R.id.audio, 15);
        sViewsWithIds.put(R.id.image_audio, 16);
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.frame, 18);
        sViewsWithIds.put(R.id.image, 19);
        sViewsWithIds.put(R.id.layout_2, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AcBusinessTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 must stay one more than the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AcBusinessTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices jump because the slot numbers follow the id table and not the parameter order;
        // for example, audio is slot 15, audioView 13, and frame 18, while toolbar is slot 1 but
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.quabemex.explainTranslation.view.WaveView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.quabemex.explainTranslation.view.SpreadBusinessView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout, kept in its own field rather than in the
        // superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and then replaced by this binding through setRootTag, so bind
        // on this view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings take.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable ever calls in here with a change to apply.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
