/*
 * Holds typed, final references to the nine views of the fragment_post_listening_interpretation
 * layout, among them a RecyclerView, a SwipeRefreshLayout and a Toolbar with its title. It also
 * offers static factories that inflate the layout or bind a view already inflated from it. The
 * public overloads pass a null component to the deprecated ones, which call the ViewDataBinding
 * helpers with this layout's id and cast the result to this type. A concrete subclass must find
 * the views and pass them to the constructor in the declared order.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

public abstract class FragmentPostListeningInterpretationBinding extends ViewDataBinding {

    @NonNull
    public final TextView bg;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ImageView refresh;

    @NonNull
    public final LinearLayout start;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView text;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The TextViews bg and text, and the LinearLayouts linear and start, are told apart only by
     * position. Their order here and in the subclass call must match, or the wrong view lands in a
     * field without any compile error.
     */
    public FragmentPostListeningInterpretationBinding(Object component, View view, int localFieldCount, TextView bg,
                                                             LinearLayout linear, RecyclerView recycler, ImageView refresh, LinearLayout start,
                                                             SwipeRefreshLayout swipeLayout, TextView text, Toolbar toolbar, TextView toolbarTitle) {
        super(component, view, localFieldCount);
        this.bg = bg;
        this.linear = linear;
        this.recycler = recycler;
        this.refresh = refresh;
        this.start = start;
        this.swipeLayout = swipeLayout;
        this.text = text;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * view must be the root of an inflated fragment_post_listening_interpretation layout.
     * Otherwise the cast in the overload it calls throws ClassCastException when a binding of
     * another type comes back.
     */
    public static FragmentPostListeningInterpretationBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent true adds the new root to viewGroup. False leaves it detached, with
     * viewGroup, when not null, used only for layout parameters.
     */
    @NonNull
    public static FragmentPostListeningInterpretationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentPostListeningInterpretationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPostListeningInterpretationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_post_listening_interpretation);
    }

    @Deprecated
    @NonNull
    public static FragmentPostListeningInterpretationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The inflate overloads that take a parent end in inflateInternal, with this layout's id
        // fixing which binding type comes back.
        return (FragmentPostListeningInterpretationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_post_listening_interpretation, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentPostListeningInterpretationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPostListeningInterpretationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentPostListeningInterpretationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_post_listening_interpretation, null, false, component);
    }
}
