/*
 * Gives typed access to the check box and root constraint layout of item_language_settings, and
 * holds the LanguageSettingBean they display. Static inflate and bind methods all delegate to
 * ViewDataBinding with that layout id. A subclass implements setVm and the pass that pushes the
 * bean into the views.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.LanguageSettingBean;

public abstract class ItemLanguageSettingsBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox check;

    @NonNull
    public final ConstraintLayout layout2;

    @Bindable
    protected LanguageSettingBean mVm;

    /**
     * The two views are found by the subclass before this constructor runs; the fields keep them
     * for the life of the binding.
     */
    public ItemLanguageSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox check, ConstraintLayout layout2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.layout2 = layout2;
    }

    /**
     * A null bean is accepted and clears the bound language text on the next pass.
     */
    public abstract void setVm(@Nullable LanguageSettingBean vm);

    @Nullable
    public LanguageSettingBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // A true attachToRoot adds the view to root. A false one with a non-null root uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects the component overload, so the layout is inflated detached and
        // without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageSettingsBinding>inflateInternal(inflater, R.layout.item_language_settings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemLanguageSettingsBinding>inflateInternal(inflater, R.layout.item_language_settings, null, false, component);
    }

    public static ItemLanguageSettingsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the overload below.
        return bind(view, null);
    }

    @Deprecated
    public static ItemLanguageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from item_language_settings and casts the result
        // to this class.
        return (ItemLanguageSettingsBinding)bind(component, view, R.layout.item_language_settings);
    }
}
