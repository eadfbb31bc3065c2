/*
 * Gives typed access to the views of the dialog_business_hint layout: cancel and sure buttons, an
 * image, and two text views, content and tips. The inflate overloads build a fresh tree from that
 * layout, while the bind overloads wrap an existing one. Every path resolves through a
 * ViewDataBinding helper keyed by the layout id, which returns the concrete subclass that fills
 * these final fields in its constructor.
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

public abstract class DialogBusinessHintBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view under R.id.cancel and fixed after that.
     */
    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView image;

    @NonNull
    public final Button sure;

    @NonNull
    public final TextView tips;

    /**
     * The concrete subclass passes 0 for _localFieldCount because no observable fields are
     * watched.
     */
    public DialogBusinessHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancel
        , TextView content
        , ImageView image
        , Button sure
        , TextView tips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.image = image;
        this.sure = sure;
        this.tips = tips;
    }

    /**
     * Inflates with no parent; the root is unattached and its XML layout parameters are not
     * resolved against a container.
     */
    @NonNull
    public static DialogBusinessHintBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * The component is forwarded as given; with a null root and false, the caller must add the
     * view to a hierarchy.
     */
    @Deprecated
    @NonNull
    public static DialogBusinessHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessHintBinding>inflateInternal(inflater, R.layout.dialog_business_hint, null, false, component);
    }

    /**
     * With attachToRoot true the tree joins root at once; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static DialogBusinessHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DialogBusinessHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogBusinessHintBinding>inflateInternal(inflater, R.layout.dialog_business_hint, root, attachToRoot, component);
    }

    /**
     * Wraps existing views rather than inflating; the view must come from dialog_business_hint.
     */
    public static DialogBusinessHintBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static DialogBusinessHintBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the helper returns the binding registered for this layout id.
        return (DialogBusinessHintBinding)bind(component, view, R.layout.dialog_business_hint);
    }
}
