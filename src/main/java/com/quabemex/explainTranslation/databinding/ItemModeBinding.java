/*
 * Defines the binding type for the item_mode layout. It holds the speak ImageView and the text
 * TextView passed in by a subclass constructor, along with the ModeSpeakBean last given to setVm,
 * whose body a subclass supplies. Every static inflate and bind overload ends in a ViewDataBinding
 * call tied to R.layout.item_mode and casts the result to this type.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.ModeSpeakBean;

public abstract class ItemModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView speak;
    @NonNull
    public final TextView text;
    /**
     * Marked bindable so that notifyPropertyChanged(1) in the subclass setter reaches observers of
     * this property; it stays null until setVm is called.
     */
    @Bindable
    protected ModeSpeakBean mVm;


    public ItemModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView speak
        , TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speak = speak;
        this.text = text;
    }
    public abstract void setVm(@Nullable ModeSpeakBean Vm);

    @Nullable
    public ModeSpeakBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component, keeping the caller's
        // parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload with a null component, which inflates with no
        // parent and does not attach, so the item root gets no layout params from a parent.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemModeBinding>inflateInternal(inflater, R.layout.item_mode, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_mode and returns the binding built for it, with root and
        // attachToRoot applied as in a normal layout inflation.
        return ViewDataBinding.<ItemModeBinding>inflateInternal(inflater, R.layout.item_mode, root, attachToRoot, component);
    }
    @Nullable
    public static ItemModeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_mode, without inflating again, and
        // casts the resulting binding to this type.
        return (ItemModeBinding)bind(component, view, R.layout.item_mode);
    }
}
