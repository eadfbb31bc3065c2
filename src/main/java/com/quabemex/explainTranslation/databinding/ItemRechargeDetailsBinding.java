/*
 * Abstract binding for the item_recharge_details layout. It exposes the layout's RecyclerView and
 * TextView as final fields and keeps a GetDurationRecordBean in mVm. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that
 * already exists. The shorter overloads pass DataBindingUtil's default component. The subclass
 * decides what setVm does.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetDurationRecordBean;

public abstract class ItemRechargeDetailsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView text;

    @Bindable
    protected GetDurationRecordBean mVm;

    /**
     * The subclass passes views it has already found in the inflated tree. _localFieldCount is the
     * number of observable fields it tracks, which is 0 in the subclass shown.
     */
    public ItemRechargeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.text = text;
    }

    public abstract void setVm(@Nullable GetDurationRecordBean Vm);

    /**
     * Returns the bean most recently stored by setVm, or null before the first call.
     */
    @Nullable
    public GetDurationRecordBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on to inflation, so true adds the new row under root.
        return ViewDataBinding.<ItemRechargeDetailsBinding>inflateInternal(inflater, R.layout.item_recharge_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root view is not attached to anything.
        return ViewDataBinding.<ItemRechargeDetailsBinding>inflateInternal(inflater, R.layout.item_recharge_details, null, false, bindingComponent);
    }
    public static ItemRechargeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tree was inflated from item_recharge_details. A view from
        // another layout does not give a binding of this type.
        return (ItemRechargeDetailsBinding)bind(bindingComponent, view, R.layout.item_recharge_details);
    }
}
