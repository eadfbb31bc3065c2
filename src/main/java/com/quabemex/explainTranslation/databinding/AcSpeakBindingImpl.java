/*
 * Wires the layout's views into the binding. The static map gives twelve ids slots 1 through 12,
 * and mapBindings walks the inflated tree into a thirteen-slot array with the root LinearLayout at
 * slot 0. The constructor then casts each slot to its widget type for the superclass. A dirty-flag
 * long under the instance lock tracks pending rebinds; it is set at construction and cleared by
 * executeBindings, which writes no view.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcSpeakBindingImpl extends AcSpeakBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.setting, 3);
    sViewsWithIds.put(R.id.spinner_speak, 4);
    sViewsWithIds.put(R.id.spinner_listen, 5);
    sViewsWithIds.put(R.id.swipeLayout, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.time, 8);
    sViewsWithIds.put(R.id.audio_view, 9);
    sViewsWithIds.put(R.id.frame, 10);
    sViewsWithIds.put(R.id.image, 11);
    sViewsWithIds.put(R.id.button, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

    public AcSpeakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids. The size must stay one more than the
        // highest slot in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AcSpeakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters: audio_view in slot 9 goes
        // first, button in slot 12 second, and toolbar_title in slot 2 last. Two ImageViews (slots
        // 11 and 3) and two Spinners (slots 5 and 4) share types, so swapping them would compile
        // but bind the wrong view.
        super(bindingComponent, root, 0
            , (com.quabemex.explainTranslation.view.WaveView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings read from the root before setRootTag ties this binding to
        // it.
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
        // Accepts any id and value and keeps nothing, so data set on this binding never reaches
        // the views.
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
            // Only resets the pending flag; hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
