/*
 * Defines the binding type for the item_post_listening layout. It holds the layout2
 * ConstraintLayout and the time TextView passed in by a subclass constructor, along with the
 * GetLastRecordBean last given to setVm, whose body a subclass supplies. The inflate and bind
 * overloads all reach ViewDataBinding through R.layout.item_post_listening and return the binding
 * cast to this type, so the fields are filled in when the caller receives it.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetLastRecordBean;

public abstract class ItemPostListeningBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final TextView time;
    /**
     * Bindable, so that the subclass setter's notifyPropertyChanged(1) signals changes to this
     * bean; it is null until setVm is first called.
     */
    @Bindable
    protected GetLastRecordBean mVm;


    public ItemPostListeningBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout2
        , TextView time
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout2 = layout2;
        this.time = time;
    }
    public abstract void setVm(@Nullable com.quabemex.explainTranslation.bean.GetLastRecordBean Vm);

    @Nullable
    public GetLastRecordBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemPostListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component and keeps the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemPostListeningBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, through the two-argument overload.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostListeningBinding>inflateInternal(inflater, R.layout.item_post_listening, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_post_listening under the given root and returns the binding
        // created for that layout.
        return ViewDataBinding.<ItemPostListeningBinding>inflateInternal(inflater, R.layout.item_post_listening, root, attachToRoot, component);
    }
    @Nullable
    public static ItemPostListeningBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemPostListeningBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated from item_post_listening and casts
        // it to this type.
        return (ItemPostListeningBinding)bind(component, view, R.layout.item_post_listening);
    }
}
