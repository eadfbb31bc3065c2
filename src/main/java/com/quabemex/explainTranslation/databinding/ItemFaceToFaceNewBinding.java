/*
 * Holds typed references to the views of the item_face_to_face_new layout and the
 * FaceToFaceMessageNewBean they show. It also offers static factories that inflate that layout or
 * attach to an existing view. Every inflate and bind overload ends in a ViewDataBinding helper
 * called with R.layout.item_face_to_face_new. A subclass must supply setVm and the code that
 * copies bean values into the views. getVm only returns whatever bean setVm stored last.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;

public abstract class ItemFaceToFaceNewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout constraint;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final ImageView speak;

    @NonNull
    public final TextView textSource;

    @NonNull
    public final TextView textTarget;

    @Bindable
    protected FaceToFaceMessageNewBean mVm;

    /**
     * The subclass looks up the views and passes them in; they are stored as final fields and
     * never reassigned afterwards.
     */
    public ItemFaceToFaceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout constraint, ImageView image, LinearLayout linear, ImageView speak,
        TextView textSource, TextView textTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraint = constraint;
        this.image = image;
        this.linear = linear;
        this.speak = speak;
        this.textSource = textSource;
        this.textTarget = textTarget;
    }

    /**
     * Implementations store the bean, mark the binding dirty and schedule a rebind. null is
     * allowed and leads to empty text.
     */
    public abstract void setVm(@Nullable FaceToFaceMessageNewBean vm);

    @Nullable
    public FaceToFaceMessageNewBean getVm() {
        return mVm;
    }

    @NonNull
    public static ItemFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, but null is still passed on as the component.
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, the inflated view is added to root. When it is false and root
        // is not null, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The call inflate(inflater, null) resolves to the overload taking an Object component, so
        // the view is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFaceToFaceNewBinding>inflateInternal(inflater, R.layout.item_face_to_face_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFaceToFaceNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemFaceToFaceNewBinding>inflateInternal(inflater, R.layout.item_face_to_face_new, null, false, component);
    }

    public static ItemFaceToFaceNewBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // bind(view, null) resolves to the two-argument overload below, which takes a component.
        return bind(view, null);
    }

    @Deprecated
    public static ItemFaceToFaceNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against item_face_to_face_new; the result is cast
        // to this class.
        return (ItemFaceToFaceNewBinding)bind(component, view, R.layout.item_face_to_face_new);
    }
}
