/*
 * Exposes a DecoratedBarcodeView, a toolbar and two text views from R.layout.ac_business_talk_scan
 * as public final fields. Its static factories either inflate that layout or bind a view that is
 * already inflated. Each factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id and casts the result to this type. The overloads that take no component pass null for
 * it.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class AcBusinessTalkScanBinding extends ViewDataBinding {
    @NonNull
    public final DecoratedBarcodeView barcodeScanner;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvHint;
    /**
     * The concrete subclass supplies the views it found in the inflated layout in this parameter
     * order, and each one is assigned once to a final field.
     */
    public AcBusinessTalkScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DecoratedBarcodeView barcodeScanner, Toolbar toolbar, TextView toolbarTitle, TextView tvHint
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeScanner = barcodeScanner;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvHint = tvHint;
    }
    @NonNull
    public static AcBusinessTalkScanBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With two arguments this resolves to the (LayoutInflater, Object) overload, so the layout
        // is inflated with no parent, is not attached, and has a null component.
        return inflate(inflater, null);
    }
    @NonNull
    public static AcBusinessTalkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToParent, null);
    }
    @NonNull
    @Deprecated
    public static AcBusinessTalkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The root is used for layout parameters, and when attachToParent is true it also receives
        // the inflated view.
        return (AcBusinessTalkScanBinding)inflateInternal(inflater, R.layout.ac_business_talk_scan, root, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AcBusinessTalkScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AcBusinessTalkScanBinding)inflateInternal(inflater, R.layout.ac_business_talk_scan, null, false, bindingComponent);
    }
    public static AcBusinessTalkScanBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static AcBusinessTalkScanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy, and the cast assumes that the view was inflated from
        // R.layout.ac_business_talk_scan.
        return (AcBusinessTalkScanBinding)bind(bindingComponent, view, R.layout.ac_business_talk_scan);
    }
}
