/*
 * Gives typed access to the views of the dialog_business_connect_error layout: a LinearLayout
 * holding the dialog's buttons and two text views, exit and reconnect. The inflate overloads build
 * a new tree from that layout, and the bind overloads attach to an inflated one. Every path goes
 * through a ViewDataBinding helper keyed by the layout id, which supplies the concrete subclass
 * whose constructor fills the final view fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogBusinessConnectErrorBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view under R.id.dialog_error_button_linear.
     */
    @NonNull
    public final LinearLayout dialogErrorButtonLinear;

    @NonNull
    public final TextView exit;

    @NonNull
    public final TextView reconnect;

    /**
     * _localFieldCount is how many observable fields are watched; the subclass supplies 0.
     */
    public DialogBusinessConnectErrorBinding(Object _bindingComponent, View _root, int
            _localFieldCount
        , LinearLayout dialogErrorButtonLinear
        , TextView exit
        , TextView reconnect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogErrorButtonLinear = dialogErrorButtonLinear;
        this.exit = exit;
        this.reconnect = reconnect;
    }

    /**
     * Inflates without a parent; the root comes back unattached and its XML layout parameters are
     * not resolved against any container.
     */
    @NonNull
    public static DialogBusinessConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The component is forwarded as given; the null root and false leave adding the view to the
     * caller.
     */
    @Deprecated
    @NonNull
    public static DialogBusinessConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessConnectErrorBinding>inflateInternal(inflater, R.layout.dialog_business_connect_error, null, false, component);
    }

    /**
     * With attachToRoot true the tree joins root immediately; with false, root only shapes the
     * layout parameters.
     */
    @NonNull
    public static DialogBusinessConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogBusinessConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessConnectErrorBinding>inflateInternal(inflater, R.layout.dialog_business_connect_error, root, attachToRoot, component);
    }

    /**
     * Binds existing views without inflating; the view must have been inflated from
     * dialog_business_connect_error.
     */
    public static DialogBusinessConnectErrorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBusinessConnectErrorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the helper returns the binding registered for this layout id.
        return (DialogBusinessConnectErrorBinding)bind(component, view, R.layout.dialog_business_connect_error);
    }
}
