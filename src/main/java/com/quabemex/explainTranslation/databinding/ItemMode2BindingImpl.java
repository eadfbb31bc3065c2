/*
 * Binds a Mode2Bean's title and text into an inflated item layout and keeps the two TextViews in
 * step with it. The public constructor gathers the layout's views into a five-slot array through
 * mapBindings, and the private constructor passes them to the base class and schedules a first
 * full bind. setVm or setVariable stores the bean, raises bit 0x1 in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the flags under the object's lock and copies the
 * bean's strings into the views.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class ItemMode2BindingImpl extends ItemMode2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 of the bindings array come from the layout's binding tags, while constraint
        // and speak are found only by id and go to slots 3 and 4, which is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.speak, 4);
    }

    public ItemMode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the three tagged views once they are held in fields; speak
        // and constraint were found by id and carry no such tag.
        this.linear.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the first executeBindings fills both TextViews even if no bean has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both bits fall under the 0x3 mask in executeBindings,
                // so either one forces the full rebind.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the binding id of the vm variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; any id other than 1 returns
            // false so the caller knows the variable was not taken.
            setVm((com.quabemex.explainTranslation.bean.Mode2Bean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.quabemex.explainTranslation.bean.Mode2Bean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means that a setVm arriving during the bind
            // raises a fresh bit and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        com.quabemex.explainTranslation.bean.Mode2Bean vm = mVm;
        java.lang.String vmTitle = null;

        // Example: invalidateAll leaves 0x2 and a later setVm adds 0x1, giving 0x3, so the mask is
        // nonzero and both getters run once; with a null vm both strings stay null and the
        // TextViews are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.text
                    vmText = vm.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
