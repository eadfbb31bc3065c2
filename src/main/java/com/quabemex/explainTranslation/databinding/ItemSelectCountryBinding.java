/*
 * Abstract binding for the item_select_country layout. It exposes a ConstraintLayout and a name
 * TextView as final fields and keeps a SelectLanguageMobileBean in mVm. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that already exists. The shorter overloads pass DataBindingUtil's default component. A concrete
 * subclass implements setVm and the writing into views.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageMobileBean;

public abstract class ItemSelectCountryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final TextView name;

    @Bindable
    protected SelectLanguageMobileBean mVm;

    /**
     * A subclass passes views it has already found in the inflated tree. _localFieldCount is the
     * number of observable fields it tracks.
     */
    public ItemSelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout2
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout2 = layout2;
        this.name = name;
    }

    public abstract void setVm(@Nullable SelectLanguageMobileBean Vm);

    /**
     * Returns the bean most recently stored by setVm, or null before the first call.
     */
    @Nullable
    public SelectLanguageMobileBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on to inflation, so true adds the new row under root.
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root view is not attached to anything.
        return ViewDataBinding.<ItemSelectCountryBinding>inflateInternal(inflater, R.layout.item_select_country, null, false, bindingComponent);
    }
    public static ItemSelectCountryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectCountryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tree was inflated from item_select_country.
        return (ItemSelectCountryBinding)bind(bindingComponent, view, R.layout.item_select_country);
    }
}
