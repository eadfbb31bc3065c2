/*
 * Holds seven views of R.layout.ac_cacel_mobile (three text views, a button, a Pinview, a toolbar
 * and its title) as public final fields. The static inflate and bind factories produce instances
 * of this type from that layout. Each one reaches ViewDataBinding's inflateInternal or bind with
 * the layout id and casts the result. Overloads that do not ask for a component forward null.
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
import com.goodiebag.pinview.Pinview;

public abstract class AcCacelMobileBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button login;
    @NonNull
    public final Pinview pinview;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Takes the views in a fixed order that the generated subclass must match, and stores each one
     * once in a final field.
     */
    public AcCacelMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content, Button login, Pinview pinview, TextView tips, TextView title
        , Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.login = login;
        this.pinview = pinview;
        this.tips = tips;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static AcCacelMobileBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument makes this call the (LayoutInflater, Object) overload, so the layout
        // is inflated detached, with no parent and no component.
        return inflate(inflater, null);
    }
    @NonNull
    public static AcCacelMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // This forwards to the four-argument overload, keeping root and attachToParent and adding
        // a null component.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    @Deprecated
    public static AcCacelMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.ac_cacel_mobile under root, and attaches the result to
        // it only if attachToParent is true.
        return (AcCacelMobileBinding)inflateInternal(inflater, R.layout.ac_cacel_mobile, root, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AcCacelMobileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcCacelMobileBinding)inflateInternal(inflater, R.layout.ac_cacel_mobile, null, false, bindingComponent);
    }
    public static AcCacelMobileBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the deprecated overload below.
        return bind(view, null);
    }
    @Deprecated
    public static AcCacelMobileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This casts the result of ViewDataBinding.bind for R.layout.ac_cacel_mobile, so the view
        // must have been inflated from that layout.
        return (AcCacelMobileBinding)bind(bindingComponent, view, R.layout.ac_cacel_mobile);
    }
}
