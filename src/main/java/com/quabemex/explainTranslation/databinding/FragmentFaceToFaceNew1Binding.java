/*
 * Declares, for the fragment_face_to_face_new_1 layout, one public final field per view with an
 * id, plus static factories that inflate that layout or bind an existing view tree. The
 * constructor only stores the views it is given; the subclass that builds the view array decides
 * which view goes to which field. Each short inflate and bind overload forwards to the overload
 * taking a component, passing null, and that one calls into ViewDataBinding with the layout id.
 */
package com.quabemex.explainTranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.view.SpreadListeningView;
import com.quabemex.explainTranslation.view.SpreadView;
import com.quabemex.explainTranslation.view.WaveView;

public abstract class FragmentFaceToFaceNew1Binding extends ViewDataBinding {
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
  public final FrameLayout fangyi;

  @NonNull
  public final SpreadView frame1;

  @NonNull
  public final FrameLayout frameHer;

  @NonNull
  public final FrameLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView imageHer;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * layout2, layout and layout_2 are three distinct ids, and the constructor takes them in the
   * order layout, layout2, layout_2. Because all three are LinearLayout, passing them in the wrong
   * order still compiles and binds the wrong view.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView mine;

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

  @NonNull
  public final SpreadListeningView viewHer;

  @NonNull
  public final SpreadView viewLeft;

  @NonNull
  public final SpreadListeningView viewRight;

  /**
   * _localFieldCount is forwarded to ViewDataBinding untouched, and every other argument goes to
   * the field of the same name. What matters to a caller is this parameter order, not the order
   * the fields are declared in.
   */
  public FragmentFaceToFaceNew1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView audioImage, WaveView audioView, TextView bg,
      LinearLayout buttonLinear, LinearLayout changeLayout, FrameLayout fangyi, SpreadView frame1,
      FrameLayout frameHer, FrameLayout frameLeft, FrameLayout frameRight, ImageView imageHer,
      ImageView imageLeft, ImageView imageRight, LinearLayout layout, LinearLayout layout2,
      LinearLayout layout_2, ConstraintLayout ll, ImageView mine, RecyclerView recycler, TextView sourceText, TextView time,
      TextView tips, Toolbar toolbar, TextView toolbarTitle, SpreadListeningView viewHer,
      SpreadView viewLeft, SpreadListeningView viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImage = audioImage;
    this.audioView = audioView;
    this.bg = bg;
    this.buttonLinear = buttonLinear;
    this.changeLayout = changeLayout;
    this.fangyi = fangyi;
    this.frame1 = frame1;
    this.frameHer = frameHer;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.imageHer = imageHer;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layout2 = layout2;
    this.layout = layout;
    this.layout_2 = layout_2;
    this.ll = ll;
    this.mine = mine;
    this.recycler = recycler;
    this.sourceText = sourceText;
    this.time = time;
    this.tips = tips;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewHer = viewHer;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  public static FragmentFaceToFaceNew1Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component returned here is not used; the call chain passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (LayoutInflater, Object) overload with a null component, so the
    // result has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFaceToFaceNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged and fixes the component to null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, while the layout id decides which binding
    // is built.
    return ViewDataBinding.<FragmentFaceToFaceNew1Binding>inflateInternal(inflater, R.layout.fragment_face_to_face_new_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFaceToFaceNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceToFaceNew1Binding>inflateInternal(inflater, R.layout.fragment_face_to_face_new_1, null, false, component);
  }

  public static FragmentFaceToFaceNew1Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps an already inflated view tree instead of inflating a new one; the view is expected to
    // be the root of this layout.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFaceToFaceNew1Binding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding, hence the cast to this type.
    return (FragmentFaceToFaceNew1Binding)bind(component, view, R.layout.fragment_face_to_face_new_1);
  }
}
