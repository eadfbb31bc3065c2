/*
 * Concrete binding for dialog_webview that locates its three views by id, keeps the root
 * ConstraintLayout privately and tracks a single dirty flag. The constructor maps the view tree,
 * hands the views to the parent class, then calls invalidateAll, which sets the flag and asks for
 * a rebind. executeBindings later clears the flag, since there are no expressions to evaluate.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class DialogWebviewBindingImpl extends DialogWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
    // root, so progress lands in bindings[1], web_view in [2] and sure in [3].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.sure, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts nonzero so the binding reports pending work from construction; the lock on this
   * instance guards every read and write of it.
   */
  private long mDirtyFlags = -1L;

  public DialogWebviewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The slot count 4 is the three ids plus the root; adding an id to sViewsWithIds needs this
      // count raised to match.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.ProgressBar) bindings[1]
          , (android.widget.TextView) bindings[3]
          , (android.webkit.WebView) bindings[2]
          );
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
