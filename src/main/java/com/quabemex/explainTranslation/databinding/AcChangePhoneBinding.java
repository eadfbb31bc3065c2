/*
 * Holds ten views of R.layout.ac_change_phone as public final fields: two EditTexts, two
 * LinearLayouts, a button, four text views and a toolbar. Its static factories make instances of
 * this type either by inflating that layout or by binding a view that is already inflated. Every
 * path reaches ViewDataBinding's inflateInternal or bind with this layout id, and the result is
 * cast to this type. The overloads that take no component pass null instead.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class AcChangePhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final LinearLayout linearCode;
    @NonNull
    public final LinearLayout linearPhone;
    @NonNull
    public final Button login;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final TextView text;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Each of the ten views is stored once in a final field, and the generated subclass must pass
     * them in exactly this order.
     */
    public AcChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editCode, EditText editPhone, LinearLayout linearCode, LinearLayout linearPhone
        , Button login, TextView number, TextView sendCode, TextView text, Toolbar toolbar
        , TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.linearCode = linearCode;
        this.linearPhone = linearPhone;
        this.login = login;
        this.number = number;
        this.sendCode = sendCode;
        this.text = text;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Because the second argument is null and there is no other two-argument inflate, this
        // calls the (LayoutInflater, Object) overload, which inflates with no parent.
        return inflate(inflater, null);
    }
    @NonNull
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Keeps root and attachToParent and forwards a null component to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    @Deprecated
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root gives the inflated layout its parameters, and it receives the view only when
        // attachToParent is true.
        return (AcChangePhoneBinding)inflateInternal(inflater, R.layout.ac_change_phone, root, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AcChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false here means the returned root view has no parent until the caller
        // adds it somewhere.
        return (AcChangePhoneBinding)inflateInternal(inflater, R.layout.ac_change_phone, null, false, bindingComponent);
    }
    public static AcChangePhoneBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static AcChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view comes from R.layout.ac_change_phone, because bind is
        // keyed on that layout id.
        return (AcChangePhoneBinding)bind(bindingComponent, view, R.layout.ac_change_phone);
    }
}
