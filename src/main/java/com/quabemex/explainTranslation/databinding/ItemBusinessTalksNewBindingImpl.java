/*
 * Concrete binding for item_business_talks_new that copies the bean's source and target text into
 * textSource and textTarget. The constructor maps the layout into a 7-slot array, hands the views
 * to the parent and calls invalidateAll to schedule the first pass. A flag word under
 * synchronized(this) records what changed: setVm sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the word, then writes the text when either bit was set. Nothing
 * is observed, so edits inside the bean need another setVm or invalidateAll before they appear.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.TextViewHelper;

import com.quabemex.explainTranslation.R;

public class ItemBusinessTalksNewBindingImpl extends ItemBusinessTalksNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 3 to 6 hold views that have ids but no expressions; slots 0 to 2 are the root
    // LinearLayout and the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.speak, 6);
  }

  public ItemBusinessTalksNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the array size, covering slot indexes 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemBusinessTalksNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view at bindings[0] becomes the linear field, and textSource and textTarget are
    // bindings[1] and bindings[2].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // Clears the tags on the three views that were found through mapping.
    this.linear.setTag(null);
    this.textSource.setTag(null);
    this.textTarget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the word with 0x2, which is enough because executeBindings accepts either bit
        // through the 0x3 mask.
        mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, there is never a change to respond to.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 sets the bean; any other id returns false and changes nothing.
    if (1 == variableId) {
      setVm((com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean Vm) {
    // The bean is stored before the flag is set and the rebind is requested, so the next pass sees
    // it.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock keeps a concurrent setVm from being lost,
      // because its bit arrives after the clear and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTargetText = null;
    java.lang.String vmSourceText = null;
    com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean vm = mVm;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null bean leaves both strings null, and that null is passed to both text views.
      if (vm != null) {
        // read vm.targetText
        vmTargetText = vm.getTargetText();
        // read vm.sourceText
        vmSourceText = vm.getSourceText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewHelper.setTextIfChanged(this.textSource, vmSourceText);
      TextViewHelper.setTextIfChanged(this.textTarget, vmTargetText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
