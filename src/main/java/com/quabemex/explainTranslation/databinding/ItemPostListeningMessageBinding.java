/*
 * Defines the binding type for the item_post_listening_message layout. It holds the layout2
 * ConstraintLayout and the textSource and textTarget TextViews passed in by a subclass
 * constructor, along with the PostListeningMessageBean last given to setVm, whose body a subclass
 * supplies. Every inflate and bind overload reaches ViewDataBinding through
 * R.layout.item_post_listening_message and returns the result cast to this type, so callers get
 * the view fields already filled in.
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
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;

public abstract class ItemPostListeningMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final TextView textSource;
    @NonNull
    public final TextView textTarget;
    /**
     * Bindable, so that notifyPropertyChanged(1) from a subclass setter reports changes to this
     * bean; it is null until setVm is called.
     */
    @Bindable
    protected PostListeningMessageBean mVm;


    public ItemPostListeningMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layout2
        , TextView textSource
        , TextView textTarget
        ) {
        // The local field count passed here tells the ViewDataBinding base how many observable
        // fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout2 = layout2;
        this.textSource = textSource;
        this.textTarget = textTarget;
    }
    /**
     * A subclass supplies the body that stores the bean and schedules the views to be rebound from
     * it.
     */
    public abstract void setVm(@Nullable com.quabemex.explainTranslation.bean.PostListeningMessageBean Vm);

    @Nullable
    public PostListeningMessageBean getVm() {
        // Returns the bean as last stored by setVm, or null if none has been set yet.
        return mVm;
    }

    @NonNull
    public static ItemPostListeningMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemPostListeningMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses the two-argument overload with a null component, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPostListeningMessageBinding>inflateInternal(inflater, R.layout.item_post_listening_message, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ItemPostListeningMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_post_listening_message under the given root and returns the
        // binding built for that layout.
        return ViewDataBinding.<ItemPostListeningMessageBinding>inflateInternal(inflater, R.layout.item_post_listening_message, root, attachToRoot, component);
    }
    @Nullable
    public static ItemPostListeningMessageBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the two-argument bind with a null component.
        return bind(view, null);
    }
    @Nullable
    @Deprecated
    public static ItemPostListeningMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_post_listening_message and casts the binding to
        // this type.
        return (ItemPostListeningMessageBinding)bind(component, view, R.layout.item_post_listening_message);
    }
}
