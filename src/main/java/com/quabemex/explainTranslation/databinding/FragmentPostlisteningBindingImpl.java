/*
 * Binds the post-listening fragment's layout, which declares no variables or expressions. The
 * static table gives each view with an id a slot. The constructor fills a 20-slot array from the
 * inflated tree and hands the views, cast to their types, to the superclass. The single dirty flag
 * is set at construction and by invalidateAll, which schedules a rebind. executeBindings only
 * clears it, so hasPendingBindings is true from construction until that first pass runs.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class FragmentPostlisteningBindingImpl extends FragmentPostlisteningBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and the ids take slots 1 to 19; for example the view with id audio_image
    // lands in bindings[14] and is passed to the superclass as an ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.change_layout, 3);
    sViewsWithIds.put(R.id.source_text, 4);
    sViewsWithIds.put(R.id.tips, 5);
    sViewsWithIds.put(R.id.linear_view, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.content1, 10);
    sViewsWithIds.put(R.id.recycler, 11);
    sViewsWithIds.put(R.id.time, 12);
    sViewsWithIds.put(R.id.button_linear, 13);
    sViewsWithIds.put(R.id.audio_image, 14);
    sViewsWithIds.put(R.id.audio_view, 15);
    sViewsWithIds.put(R.id.linear_start, 16);
    sViewsWithIds.put(R.id.frame, 17);
    sViewsWithIds.put(R.id.image, 18);
    sViewsWithIds.put(R.id.bg, 19);
  }

    public FragmentPostlisteningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 20 covers the root plus the 19 ids in sViewsWithIds; no layouts are
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPostlisteningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered for observation, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.quabemex.explainTranslation.view.WaveView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.quabemex.explainTranslation.view.SpreadListeningView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            );
        // The root, held in slot 0 and exposed as layout, has its tag cleared once the tree has
        // been mapped.
        this.layout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding dirty; only bit 0 is used because nothing
                // else can change.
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
        // With no variables declared, the value is ignored and true is reported for every id.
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
            // There are no bindings to apply, so a pass only resets the flag, which ends
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
