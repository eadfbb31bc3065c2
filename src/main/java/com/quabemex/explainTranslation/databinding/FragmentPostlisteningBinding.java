/*
 * Holds typed, final references to the views of the fragment_postlistening layout, including a
 * WaveView, a SpreadListeningView, two ScrollViews, a RecyclerView and a Toolbar. It also offers
 * static factories that inflate the layout or bind a view already inflated from it. The
 * non-deprecated factories pass a null component on to the deprecated ones, which call the
 * ViewDataBinding helpers with this layout's id and cast the result to this type. The constructor
 * receives every view, so a concrete subclass must find them and pass them in the declared order.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.SpreadListeningView;
import com.quabemex.explainTranslation.view.WaveView;

public abstract class FragmentPostlisteningBinding extends ViewDataBinding {

    @NonNull
    public final ImageView audioImage;

    @NonNull
    public final WaveView audioView;

    @NonNull
    public final TextView bg;

    @NonNull
    public final LinearLayout buttonLinear;

    @NonNull
    public final LinearLayout changeLayout;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView content1;

    /**
     * Typed as SpreadListeningView, so callers can use that class's own methods without a cast.
     */
    @NonNull
    public final SpreadListeningView frame;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LinearLayout linearStart;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View linearView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView sourceText;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tips;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Shares its name with the constructor's root parameter. Inside the constructor the bare name
     * view means that parameter, so this field can only be set there through this.view.
     */
    @NonNull
    public final ScrollView view;

    @NonNull
    public final ScrollView view1;

    /**
     * The seven TextView parameters, the two ScrollViews and the LinearLayouts are told apart only
     * by position. Reordering them here or in the subclass call still compiles but puts the wrong
     * view in a field.
     */
    public FragmentPostlisteningBinding(Object component, View view, int localFieldCount, ImageView audioImage, WaveView audioView,
                                               TextView bg, LinearLayout buttonLinear, LinearLayout changeLayout, TextView content, TextView content1,
                                               SpreadListeningView frame, ImageView image, ConstraintLayout layout,
                                               LinearLayout linearStart, View linearView, RecyclerView recycler, TextView sourceText, TextView time,
                                               TextView tips, Toolbar toolbar, TextView toolbarTitle, ScrollView scrollView, ScrollView scrollView1) {
        // The root view and localFieldCount go to the base class, which Java requires before any
        // field is assigned.
        super(component, view, localFieldCount);
        this.audioImage = audioImage;
        this.audioView = audioView;
        this.bg = bg;
        this.buttonLinear = buttonLinear;
        this.changeLayout = changeLayout;
        this.content = content;
        this.content1 = content1;
        this.frame = frame;
        this.image = image;
        this.layout = layout;
        this.linearStart = linearStart;
        this.linearView = linearView;
        this.recycler = recycler;
        this.sourceText = sourceText;
        this.time = time;
        this.tips = tips;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        // this.view is the ScrollView field. The bare view on the super call above is the root
        // parameter.
        this.view = scrollView;
        this.view1 = scrollView1;
    }

    /**
     * view must be the root of an inflated fragment_postlistening layout. Otherwise the cast in
     * the overload below throws ClassCastException when a binding of another type comes back.
     */
    public static FragmentPostlisteningBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * attachToParent true adds the new root to viewGroup. False leaves it detached, with
     * viewGroup, when not null, used only for layout parameters.
     */
    @NonNull
    public static FragmentPostlisteningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentPostlisteningBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPostlisteningBinding) ViewDataBinding.bind(component, view, R.layout.fragment_postlistening);
    }

    @Deprecated
    @NonNull
    public static FragmentPostlisteningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The inflate overloads that take a parent end here, with R.layout.fragment_postlistening
        // fixing which binding type inflateInternal returns.
        return (FragmentPostlisteningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_postlistening, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentPostlisteningBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentPostlisteningBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Same as the four-argument inflate with the parent fixed to null and attachToParent fixed
        // to false.
        return (FragmentPostlisteningBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_postlistening, null, false, component);
    }
}
