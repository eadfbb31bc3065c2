/*
 * Writes the language name of a LanguageSettingBean into a text view of a language-settings row.
 * The constructor maps three view slots, stores the unnamed text view in mboundView1 and schedules
 * a first rebind. setVm and setVariable record the bean and a dirty bit. executeBindings reads and
 * clears the bits under the lock, then sets the text. The check box is exposed to callers, but no
 * value from the bean is bound to it.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quabemex.explainTranslation.R;

public class ItemLanguageSettingsBindingImpl extends ItemLanguageSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The check box is the only view found by id, in slot 2. Slot 0 is the root layout and
        // slot 1 is the language text view.
        sViewsWithIds.put(R.id.check, 2);
    }
    /**
     * This text view receives the language string. It is private because the parent class exposes
     * no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLanguageSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the indices 0 to 2 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLanguageSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.layout2.setTag(null);
        // This must be assigned before invalidateAll runs, because any rebind writes to
        // mboundView1.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 drops the initial all-ones value and any earlier bits,
                // leaving one bit for the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 1 return false. For id 1, an object that is not a LanguageSettingBean
        // fails the cast.
        if (1 == variableId) {
            setVm((com.quabemex.explainTranslation.bean.LanguageSettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quabemex.explainTranslation.bean.LanguageSettingBean Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with the flags at 0, this sets 0x1, and 0x1 & 0x3 makes executeBindings
            // reapply the language text.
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
            // Copying and clearing under the lock keeps a setVm made during the pass from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmLanguage = null;
        com.quabemex.explainTranslation.bean.LanguageSettingBean vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, vmLanguage stays null, and the text view is given null text.
                if (vm != null) {
                    // read vm.language
                    vmLanguage = vm.getLanguage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
