/*
 * Exposes the card view and message text view of the item_listen layout, together with the
 * HomeBean shown in them. The static inflate and bind overloads each delegate to ViewDataBinding
 * with R.layout.item_listen. A subclass supplies setVm and the pass that fills the views from the
 * bean.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.HomeBean;

public abstract class ItemListenBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView text1;

    @Bindable
    protected HomeBean mVm;

    /**
     * The subclass resolves the card view and text view before calling this constructor; both are
     * kept as final fields.
     */
    public ItemListenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, TextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.text1 = text1;
    }

    /**
     * null is accepted and makes the next pass write text built from null parts.
     */
    public abstract void setVm(@Nullable HomeBean vm);

    @Nullable
    public HomeBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemListenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot true, the view joins root. With it false and root non-null, root only
        // shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemListenBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null selects the component overload, so the layout is inflated without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemListenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemListenBinding>inflateInternal(inflater, R.layout.item_listen, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemListenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemListenBinding>inflateInternal(inflater, R.layout.item_listen, null, false, component);
    }

    public static ItemListenBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemListenBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_listen view and casts the result to this class.
        return (ItemListenBinding)bind(component, view, R.layout.item_listen);
    }
}
