/*
 * Connects the ac_start view tree to the fields of AcStartBinding and keeps a dirty flag for
 * pending rebinds. mapBindings uses sViewsWithIds to put the thirteen views that have ids into
 * slots 1 to 13, with the root DrawerLayout in slot 0. The private constructor then casts each
 * slot into its field. invalidateAll, hasPendingBindings and executeBindings all share mDirtyFlags
 * under the object's lock: the first sets it, the second reads it and the third clears it.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcStartBindingImpl extends AcStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.setting, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.linear, 5);
        // Slot 6 holds the ArcView. If the view with this id were of another class, the cast in
        // the private constructor would throw ClassCastException.
        sViewsWithIds.put(R.id.arc_view, 6);
        sViewsWithIds.put(R.id.times, 7);
        sViewsWithIds.put(R.id.speak, 8);
        sViewsWithIds.put(R.id.listen, 9);
        sViewsWithIds.put(R.id.home_bottom, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.reactivate, 12);
        sViewsWithIds.put(R.id.version, 13);
    }

    public AcStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 14: thirteen ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AcStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, alphabetical by field name, not the
        // slot order; for example, homeBottom receives slot 10 and listen receives slot 9.
        super(bindingComponent, root, 0
            , (com.quabemex.explainTranslation.view.ArcView) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[4]
            );
        // The root DrawerLayout is exposed as drawer, so its tag is cleared through that field
        // before setRootTag stores this binding on root.
        this.drawer.setTag(null);

        setRootTag(root);
        // Schedules the first rebind as soon as the fields are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones initial value to bit 0, which still counts as pending.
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
