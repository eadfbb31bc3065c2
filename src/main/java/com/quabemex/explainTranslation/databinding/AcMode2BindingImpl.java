/*
 * Wires the views of the ac_mode2 layout into AcMode2Binding. mapBindings fills a 20-slot array
 * from the id table in sViewsWithIds. Here slot 0 is the root SwipeRefreshLayout, which becomes
 * the swipeLayout field instead of a separate root field. Rebind state lives in one dirty-flag
 * word that invalidateAll sets, executeBindings clears and hasPendingBindings tests. With no
 * variables or observed fields, clearing that word is all a rebind does.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcMode2BindingImpl extends AcMode2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 come from this table and slot 0 is reserved for the root, giving 20 slots
        // in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.linear5, 6);
        sViewsWithIds.put(R.id.send, 7);
        sViewsWithIds.put(R.id.stop, 8);
        sViewsWithIds.put(R.id.start, 9);
        sViewsWithIds.put(R.id.scrollview, 10);
        sViewsWithIds.put(R.id.data, 11);
        sViewsWithIds.put(R.id.linear, 12);
        sViewsWithIds.put(R.id.audio_view, 13);
        sViewsWithIds.put(R.id.button_linear, 14);
        sViewsWithIds.put(R.id.button, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.frame, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.spinner_speak, 19);
    }

    public AcMode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot used (19) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AcMode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: swipeLayout comes from slot 0 and view, a
        // plain View, from slot 4.
        super(bindingComponent, root, 0
            , (com.quabemex.explainTranslation.view.WaveView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // The root is reached through swipeLayout because slot 0 went into that field. Its plain
        // tag is cleared after mapBindings has read it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at all ones from its initializer, which runs once super returns. This
        // call sets it to 1 and queues the first rebind.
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
            // Stays nonzero until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int propertyId) {
        // No observed fields are registered (count 0 above), so no change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole rebind, as no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
