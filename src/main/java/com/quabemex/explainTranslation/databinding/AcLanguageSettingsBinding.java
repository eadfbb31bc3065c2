/*
 * Gives typed access to the ac_language_settings layout's toolbar and toolbar title, a save text
 * view and a recycler view. Static factories inflate that layout or bind to an already inflated
 * copy. Each factory ends at a base ViewDataBinding helper given R.layout.ac_language_settings,
 * and the subclass constructed there passes the four views into this constructor.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;

public abstract class AcLanguageSettingsBinding extends ViewDataBinding {
  /**
   * Nothing here sets an adapter or layout manager on this list; the holder of the binding must do
   * that.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The base constructor runs first. The four fields are then assigned once and stay fixed for the
   * binding's life.
   */
  public AcLanguageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView save, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.save = save;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AcLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component.
    return inflate(inflater, root, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static AcLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The component is passed through unchanged; null selects the default component.
    return ViewDataBinding.<AcLanguageSettingsBinding>inflateInternal(inflater, R.layout.ac_language_settings, root, attachToParent, component);
  }

  @NonNull
  public static AcLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as the two-argument form with a null component: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AcLanguageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates ac_language_settings with no parent and attachToParent false, so the caller must
    // add the returned root to a window or container.
    return ViewDataBinding.<AcLanguageSettingsBinding>inflateInternal(inflater, R.layout.ac_language_settings, null, false, component);
  }

  public static AcLanguageSettingsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static AcLanguageSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of ac_language_settings.
    return (AcLanguageSettingsBinding)bind(component, view, R.layout.ac_language_settings);
  }
}
