/*
 * Gives typed access to the views of the dialog_bluetooth_permissions layout: two buttons, cancel
 * and sure, and two text views, content and tips. The inflate overloads create a new tree from
 * that layout, and the bind overloads wrap one already inflated. Every path passes the layout id
 * to a ViewDataBinding helper, which returns the concrete subclass; the caller then works only
 * with the final view fields set in the constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogBluetoothPermissionsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view found under R.id.cancel; final, so it is
     * fixed for the life of the binding.
     */
    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final Button sure;

    @NonNull
    public final TextView tips;

    /**
     * The concrete subclass passes 0 for _localFieldCount because it observes no fields.
     */
    public DialogBluetoothPermissionsBinding(Object _bindingComponent, View _root, int
            _localFieldCount
        , Button cancel
        , TextView content
        , Button sure
        , TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.sure = sure;
        this.tips = tips;
    }

    /**
     * No parent is given, so the returned root is unattached and its XML layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static DialogBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The component argument is passed straight through; a null root with false for attachToRoot
     * leaves attaching to the caller.
     */
    @Deprecated
    @NonNull
    public static DialogBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBluetoothPermissionsBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_permissions, null, false, component);
    }

    /**
     * When attachToRoot is false, root is used only to build layout parameters and the tree stays
     * detached.
     */
    @NonNull
    public static DialogBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogBluetoothPermissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBluetoothPermissionsBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_permissions, root, attachToRoot, component);
    }

    /**
     * Reuses views that already exist; the view must come from dialog_bluetooth_permissions, or no
     * matching binding exists for it.
     */
    public static DialogBluetoothPermissionsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBluetoothPermissionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the helper resolving this layout id to a
        // DialogBluetoothPermissionsBinding subclass.
        return (DialogBluetoothPermissionsBinding)bind(component, view, R.layout.dialog_bluetooth_permissions);
    }
}
