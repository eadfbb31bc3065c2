/*
 * Holds the six views of R.layout.ac_buy_save (a button, four text views and a toolbar) as public
 * final fields. Static factories create an instance by inflating that layout or by binding an
 * existing view. All paths reach ViewDataBinding's inflateInternal or bind with the same layout id
 * and cast the result here. When no component is given, null is passed in its place.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcBuySaveBinding extends ViewDataBinding {
    @NonNull
    public final Button buy;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView proice;
    @NonNull
    public final TextView textSuccess;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Views arrive from the generated subclass in this parameter order, and _localFieldCount is
     * passed on to the base class.
     */
    public AcBuySaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buy, TextView name, TextView proice, TextView textSuccess, Toolbar toolbar
        , TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buy = buy;
        this.name = name;
        this.proice = proice;
        this.textSuccess = textSuccess;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static AcBuySaveBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing null as the second argument picks the (LayoutInflater, Object) overload, which
        // inflates with no parent and does not attach.
        return inflate(inflater, null);
    }
    @NonNull
    public static AcBuySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // A null component is passed in, so this is the same as the deprecated overload below with
        // that argument left empty.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    @Deprecated
    public static AcBuySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // Because attachToParent is passed through, a true value adds the inflated view to the
        // root as it is created.
        return (AcBuySaveBinding)inflateInternal(inflater, R.layout.ac_buy_save, root, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AcBuySaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcBuySaveBinding)inflateInternal(inflater, R.layout.ac_buy_save, null, false, bindingComponent);
    }
    public static AcBuySaveBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static AcBuySaveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to AcBuySaveBinding, so the view must come from
        // R.layout.ac_buy_save for the cast to hold.
        return (AcBuySaveBinding)bind(bindingComponent, view, R.layout.ac_buy_save);
    }
}
