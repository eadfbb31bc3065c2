/*
 * Declares typed references to the five views of the item_mode2 layout and the Mode2Bean bound to
 * them. There are static factories to inflate that layout or bind an existing view. Each factory
 * ends in ViewDataBinding with R.layout.item_mode2. A subclass must implement setVm and the
 * copying of bean values into the views, and getVm returns the last stored bean.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.Mode2Bean;

public abstract class ItemMode2Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final ImageView speak;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    @Bindable
    protected Mode2Bean mVm;

    /**
     * The views arrive already resolved by the subclass and are kept as final fields; the parent
     * receives only the component, the root and the observed-field count.
     */
    public ItemMode2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraint, LinearLayout linear, ImageView speak, TextView text,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.linear = linear;
        this.speak = speak;
        this.text = text;
        this.title = title;
    }

    /**
     * Implementations accept null; they store the bean and request a rebind.
     */
    public abstract void setVm(@Nullable Mode2Bean vm);

    @Nullable
    public Mode2Bean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemMode2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, but null is passed on as the component argument.
        DataBindingUtil.getDefaultComponent();
        // A true attachToRoot adds the inflated view to root. A false one with a non-null root
        // applies only root's layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemMode2Binding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The call inflate(inflater, null) matches the overload taking an Object component, so the
        // view is inflated with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemMode2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMode2Binding>inflateInternal(inflater, R.layout.item_mode2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMode2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMode2Binding>inflateInternal(inflater, R.layout.item_mode2, null, false, component);
    }

    public static ItemMode2Binding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the two-argument overload.
        return bind(view, null);
    }

    @Deprecated
    public static ItemMode2Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated from item_mode2 and casts the result to
        // ItemMode2Binding.
        return (ItemMode2Binding)bind(component, view, R.layout.item_mode2);
    }
}
