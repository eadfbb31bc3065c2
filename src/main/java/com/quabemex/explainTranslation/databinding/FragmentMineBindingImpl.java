/*
 * Concrete binding for fragment_mine. It finds every id-bearing view in one pass over the inflated
 * tree, hands those views to the abstract parent, and tracks a single dirty flag. A static table
 * maps each view id to a slot in the array that mapBindings fills. The private constructor reads
 * those slots back by index, so the table and the constructor must agree. The layout declares no
 * variables or expressions, so executing bindings only clears the flag.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. This class only ever stores 0, 1 or -1 here, always under
     * this object's lock.
     */
    private long mDirtyFlags;

    /**
     * Holds the root ConstraintLayout, because the parent class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.toolbar_title, 2);
        sparseIntArray.put(R.id.swipeLayout, 3);
        sparseIntArray.put(R.id.image_head, 4);
        sparseIntArray.put(R.id.text_click_log, 5);
        sparseIntArray.put(R.id.text_name, 6);
        sparseIntArray.put(R.id.text_id, 7);
        sparseIntArray.put(R.id.info_change, 8);
        sparseIntArray.put(R.id.linear1, 9);
        sparseIntArray.put(R.id.mine_connect, 10);
        sparseIntArray.put(R.id.linear_type, 11);
        sparseIntArray.put(R.id.active_type, 12);
        sparseIntArray.put(R.id.linear_time, 13);
        sparseIntArray.put(R.id.time, 14);
        sparseIntArray.put(R.id.buy, 15);
        sparseIntArray.put(R.id.lienar_1, 16);
        sparseIntArray.put(R.id.linear_lang, 17);
        sparseIntArray.put(R.id.text_lang, 18);
        sparseIntArray.put(R.id.linear_sound, 19);
        sparseIntArray.put(R.id.sound, 20);
        sparseIntArray.put(R.id.content, 21);
        sparseIntArray.put(R.id.linear3, 22);
        sparseIntArray.put(R.id.linear4, 23);
        sparseIntArray.put(R.id.linear5, 24);
        sparseIntArray.put(R.id.linear2, 25);
        sparseIntArray.put(R.id.linear6, 26);
        sparseIntArray.put(R.id.code, 27);
        sparseIntArray.put(R.id.linear7, 28);
        sparseIntArray.put(R.id.linear_exit, 29);
        sparseIntArray.put(R.id.linear8, 30);
        sparseIntArray.put(R.id.linear9, 31);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the tree under view and returns an array indexed by the slot numbers
        // above, with the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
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
        // The flag is set under the lock before this call, so the rebind it schedules sees the
        // work as pending.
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

    private FragmentMineBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index reads back a slot from the table. For example, activeType gets bindings[12]
        // because R.id.active_type was put at 12, and the Toolbar comes from bindings[1]. A
        // mismatch either throws ClassCastException or binds the wrong view.
        super(dataBindingComponent, view, 0, (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[27], (LinearLayout) bindings[21], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[16], (LinearLayout) bindings[9], (LinearLayout) bindings[25], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[24], (LinearLayout) bindings[26], (LinearLayout) bindings[28], (LinearLayout) bindings[30], (LinearLayout) bindings[31], (LinearLayout) bindings[29], (LinearLayout) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (ImageView) bindings[10], (TextView) bindings[20], (SwipeRefreshLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[14], (Toolbar) bindings[1], (TextView) bindings[2]);
        // -1 sets every flag bit. invalidateAll below narrows it to 1 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the root's tag once mapping is done. setRootTag then stores this binding on view,
        // so a later lookup for that view returns this instance.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
