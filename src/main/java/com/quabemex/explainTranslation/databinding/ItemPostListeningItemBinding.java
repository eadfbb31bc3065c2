/*
 * Defines the binding type for the item_post_listening_item layout. It holds the source and target
 * TextViews passed in by a subclass constructor, along with the GetRecordItemBean.ListBean last
 * given to setVm, whose body a subclass supplies. Each static inflate and bind overload ends in a
 * ViewDataBinding call for R.layout.item_post_listening_item, and the result is cast to this type
 * with its view fields already set.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetRecordItemBean;

public abstract class ItemPostListeningItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView source;
    @NonNull
    public final TextView target;
    /**
     * Bindable, so that the subclass setter's notifyPropertyChanged(1) reports this value
     * changing; it stays null until setVm is called.
     */
    @Bindable
    protected GetRecordItemBean.ListBean mVm;


    public ItemPostListeningItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView source
        , TextView target
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.source = source;
        this.target = target;
    }
    public abstract void setVm(@Nullable GetRecordItemBean.ListBean Vm);

    @Nullable
    public GetRecordItemBean.ListBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemPostListeningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component while keeping the caller's root and attachToRoot choice.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemPostListeningItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Takes the path with no parent and no attach, so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostListeningItemBinding>inflateInternal(inflater, R.layout.item_post_listening_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_post_listening_item and returns the binding created for it.
        return ViewDataBinding.<ItemPostListeningItemBinding>inflateInternal(inflater, R.layout.item_post_listening_item, root, attachToRoot, component);
    }
    @Nullable
    public static ItemPostListeningItemBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemPostListeningItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_post_listening_item and casts the binding to
        // this type.
        return (ItemPostListeningItemBinding)bind(component, view, R.layout.item_post_listening_item);
    }
}
