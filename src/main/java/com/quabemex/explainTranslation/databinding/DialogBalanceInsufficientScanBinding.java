/*
 * Gives typed access to the views of the dialog_balance_insufficient_scan layout: a cancel button,
 * an image and two text views. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Every overload ends in a
 * ViewDataBinding helper that picks the concrete subclass for this layout id, so callers hold this
 * abstract type and reach the views only through its final fields.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public abstract class DialogBalanceInsufficientScanBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view the subclass found under R.id.cancel; it
     * never changes afterwards.
     */
    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView tips;

    /**
     * _localFieldCount is the number of observable fields this binding watches; the concrete
     * subclass passes 0.
     */
    public DialogBalanceInsufficientScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancel
        , TextView content
        , ImageView image
        , TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.image = image;
        this.tips = tips;
    }

    /**
     * Inflates with no parent, so the view is left unattached and the root's XML layout parameters
     * are not resolved against any container.
     */
    @NonNull
    public static DialogBalanceInsufficientScanBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Null root with attachToRoot false means the caller must add the returned root view to a
     * hierarchy itself.
     */
    @Deprecated
    @NonNull
    public static DialogBalanceInsufficientScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBalanceInsufficientScanBinding>inflateInternal(inflater, R.layout.dialog_balance_insufficient_scan, null, false, component);
    }

    /**
     * With attachToRoot true the new tree is added to root at once; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogBalanceInsufficientScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogBalanceInsufficientScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBalanceInsufficientScanBinding>inflateInternal(inflater, R.layout.dialog_balance_insufficient_scan, root, attachToRoot, component);
    }

    /**
     * Wraps views that already exist instead of inflating again; the view must have been inflated
     * from dialog_balance_insufficient_scan.
     */
    public static DialogBalanceInsufficientScanBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBalanceInsufficientScanBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the helper returns the binding registered for this layout id.
        return (DialogBalanceInsufficientScanBinding)bind(component, view, R.layout.dialog_balance_insufficient_scan);
    }
}
