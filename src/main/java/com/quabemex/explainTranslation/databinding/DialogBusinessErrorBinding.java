/*
 * Gives typed access to the views of the dialog_business_error layout: a LinearLayout for the
 * dialog's buttons and an exit text view. The inflate overloads create the tree from that layout,
 * and the bind overloads wrap one already built. Each path resolves through a ViewDataBinding
 * helper keyed by the layout id, which returns the concrete subclass whose constructor sets both
 * final fields.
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

public abstract class DialogBusinessErrorBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view under R.id.dialog_error_button_linear.
     */
    @NonNull
    public final LinearLayout dialogErrorButtonLinear;

    @NonNull
    public final TextView exit;

    /**
     * The subclass passes 0 for _localFieldCount, as it watches no observable fields.
     */
    public DialogBusinessErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialogErrorButtonLinear
        , TextView exit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogErrorButtonLinear = dialogErrorButtonLinear;
        this.exit = exit;
    }

    /**
     * No parent, so the root is returned unattached and its XML layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static DialogBusinessErrorBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The component is passed through unchanged; the caller must attach the returned root itself.
     */
    @Deprecated
    @NonNull
    public static DialogBusinessErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessErrorBinding>inflateInternal(inflater, R.layout.dialog_business_error, null, false, component);
    }

    /**
     * attachToRoot decides whether the tree joins root now or root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogBusinessErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogBusinessErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessErrorBinding>inflateInternal(inflater, R.layout.dialog_business_error, root, attachToRoot, component);
    }

    /**
     * Wraps existing views; the view must come from dialog_business_error.
     */
    public static DialogBusinessErrorBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBusinessErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the helper returning the binding for this layout id.
        return (DialogBusinessErrorBinding)bind(component, view, R.layout.dialog_business_error);
    }
}
