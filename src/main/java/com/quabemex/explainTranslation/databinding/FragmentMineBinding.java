/*
 * Gives typed, final references to the views of the fragment_mine layout, and static factories
 * that get them either by inflating that layout or by binding a view already inflated from it.
 * Each factory ends in one of the deprecated overloads, which pass the layout id to the
 * ViewDataBinding helpers and cast the result to this type. The public non-deprecated overloads
 * only add a null component before delegating. The constructor takes every view as an argument, so
 * a concrete subclass must find them and pass them in the declared order before any field is read.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quabemex.explainTranslation.R;

/**
 * Abstract so that a concrete subclass supplies the lookup of views and the rebind logic. Every
 * view field is final and set once in the constructor, so a binding keeps the same views for its
 * whole life, and callers read them directly, for example binding.textName.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final TextView activeType;

    @NonNull
    public final TextView buy;

    @NonNull
    public final TextView code;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final ImageView infoChange;

    @NonNull
    public final LinearLayout lienar1;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linear2;

    @NonNull
    public final LinearLayout linear3;

    @NonNull
    public final LinearLayout linear4;

    @NonNull
    public final LinearLayout linear5;

    @NonNull
    public final LinearLayout linear6;

    @NonNull
    public final LinearLayout linear7;

    @NonNull
    public final LinearLayout linear8;

    @NonNull
    public final LinearLayout linear9;

    @NonNull
    public final LinearLayout linearExit;

    @NonNull
    public final LinearLayout linearLang;

    @NonNull
    public final LinearLayout linearSound;

    @NonNull
    public final LinearLayout linearTime;

    @NonNull
    public final LinearLayout linearType;

    @NonNull
    public final ImageView mineConnect;

    @NonNull
    public final TextView sound;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    @NonNull
    public final TextView textClickLog;

    @NonNull
    public final TextView textId;

    @NonNull
    public final TextView textLang;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView time;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Argument order must match the subclass call exactly. Many parameters share a type, for
     * example fifteen LinearLayouts in a row from lienar1 through linearType, so swapping two of
     * them still compiles but wires the wrong view to a field.
     */
    public FragmentMineBinding(Object component, View view, int localFieldCount, TextView activeType, TextView buy, TextView code,
                                      LinearLayout content, ImageView imageHead, ImageView infoChange, LinearLayout lienar1,
                                      LinearLayout linear1, LinearLayout linear2, LinearLayout linear3,
                                      LinearLayout linear4, LinearLayout linear5, LinearLayout linear6,
                                      LinearLayout linear7, LinearLayout linear8, LinearLayout linear9,
                                      LinearLayout linearExit, LinearLayout linearLang, LinearLayout linearSound,
                                      LinearLayout linearTime, LinearLayout linearType, ImageView mineConnect,
                                      TextView sound, SwipeRefreshLayout swipeLayout, TextView textClickLog, TextView textId,
                                      TextView textLang, TextView textName, TextView time, Toolbar toolbar,
                                      TextView toolbarTitle) {
        // localFieldCount tells the base class how many observable fields to track. Java requires
        // super to run before any view field is stored.
        super(component, view, localFieldCount);
        this.activeType = activeType;
        this.buy = buy;
        this.code = code;
        this.content = content;
        this.imageHead = imageHead;
        this.infoChange = infoChange;
        this.lienar1 = lienar1;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linear5 = linear5;
        this.linear6 = linear6;
        this.linear7 = linear7;
        this.linear8 = linear8;
        this.linear9 = linear9;
        this.linearExit = linearExit;
        this.linearLang = linearLang;
        this.linearSound = linearSound;
        this.linearTime = linearTime;
        this.linearType = linearType;
        this.mineConnect = mineConnect;
        this.sound = sound;
        this.swipeLayout = swipeLayout;
        this.textClickLog = textClickLog;
        this.textId = textId;
        this.textLang = textLang;
        this.textName = textName;
        this.time = time;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Expects the root view of an inflated fragment_mine layout. Delegates with a null component,
     * so the cast in the overload below throws ClassCastException if a binding of another type
     * comes back.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * With attachToParent true the new root is added to viewGroup. With false, viewGroup, when not
     * null, only supplies layout parameters, and the caller must add the view itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_mine, null, false, component);
    }
}
