/*
 * Abstract binding for the item_recharge_details_item layout. It exposes five TextViews (duration,
 * end time, start time, text, time) as final fields and keeps a GetDurationRecordBean.ItemsBean in
 * mVm. The inflate overloads build the layout with ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The shorter overloads pass DataBindingUtil's default
 * component. The concrete subclass implements setVm and decides which fields the bean fills.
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

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetDurationRecordBean;

public abstract class ItemRechargeDetailsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView duration;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView time;

    @Bindable
    protected GetDurationRecordBean.ItemsBean mVm;

    /**
     * The views must arrive in this exact order: duration, endTime, startTime, text, time. All
     * five are TextViews, so the compiler would not catch a swapped pair, and the wrong view would
     * simply receive the text.
     */
    public ItemRechargeDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView duration
        , TextView endTime
        , TextView startTime
        , TextView text
        , TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duration = duration;
        this.endTime = endTime;
        this.startTime = startTime;
        this.text = text;
        this.time = time;
    }

    public abstract void setVm(@Nullable GetDurationRecordBean.ItemsBean Vm);

    /**
     * Returns the bean most recently stored by setVm, or null before the first call.
     */
    @Nullable
    public GetDurationRecordBean.ItemsBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on to inflation, so true adds the new row under root.
        return ViewDataBinding.<ItemRechargeDetailsItemBinding>inflateInternal(inflater, R.layout.item_recharge_details_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemRechargeDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the returned root view is not attached to anything.
        return ViewDataBinding.<ItemRechargeDetailsItemBinding>inflateInternal(inflater, R.layout.item_recharge_details_item, null, false, bindingComponent);
    }
    public static ItemRechargeDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeDetailsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tree was inflated from item_recharge_details_item.
        return (ItemRechargeDetailsItemBinding)bind(bindingComponent, view, R.layout.item_recharge_details_item);
    }
}
