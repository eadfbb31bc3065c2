/*
 * Concrete binding for item_business_talk_work that finds the row's views once and writes the
 * bean's nickname and target text into both name views and both target-text views. Construction
 * maps the layout into a 13-slot array, passes the slots to the parent constructor, and then calls
 * invalidateAll so the first pass binds everything. Changes go through a flag word guarded by
 * synchronized(this): setVm sets 0x1, invalidateAll sets 0x2, and executeBindings takes the word,
 * clears it and writes the text. No observable fields are tracked, so edits inside the bean show
 * only after setVm or invalidateAll runs again.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.TextViewHelper;

import com.quabemex.explainTranslation.R;

public class ItemBusinessTalkWorkBindingImpl extends ItemBusinessTalkWorkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout1, 5);
    sViewsWithIds.put(R.id.image1, 6);
    sViewsWithIds.put(R.id.head1, 7);
    sViewsWithIds.put(R.id.image1_audio, 8);
    sViewsWithIds.put(R.id.layout2, 9);
    sViewsWithIds.put(R.id.image2, 10);
    sViewsWithIds.put(R.id.head2, 11);
    sViewsWithIds.put(R.id.image2_audio, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBusinessTalkWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 is the array size, one more than the highest slot index 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemBusinessTalkWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example name1 comes from
    // bindings[1] and targetText1 from bindings[2].
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on the root and the four bound text views once mapping is done.
    this.mboundView0.setTag(null);
    this.name1.setTag(null);
    this.name2.setTag(null);
    this.targetText1.setTag(null);
    this.targetText2.setTag(null);
    // Links root to this binding so a later lookup of the binding from the root view finds this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending 0x1 is dropped; this is harmless because
        // executeBindings tests both bits through the 0x3 mask.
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
    // The local field count is 0, so no observed field exists and no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 reaches setVm; any other id leaves the binding unchanged and returns false.
    if (1 == variableId) {
      setVm((com.quabemex.explainTranslation.bean.BusinessTalkResponseBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.quabemex.explainTranslation.bean.BusinessTalkResponseBean Vm) {
    // The field is written before the flag and the rebind request, so the pass that follows reads
    // the new bean.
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
      // Reading and clearing in one locked step means a setVm that runs during this pass sets a
      // fresh bit and gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmTargetText = null;
    java.lang.String vmNickname = null;
    com.quabemex.explainTranslation.bean.BusinessTalkResponseBean vm = mVm;

    // Example: after setVm the word is 0x1, and 0x1 & 0x3 is nonzero, so both strings are read; on
    // an idle pass the word is 0 and nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean both strings stay null, and that null is passed to all four text views.
      if (vm != null) {
        // read vm.targetText
        vmTargetText = vm.getTargetText();
        // read vm.nickname
        vmNickname = vm.getNickname();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each string feeds two views, so name1 and name2 always show the same nickname, and
      // targetText1 and targetText2 show the same target text.
      TextViewHelper.setTextIfChanged(this.name1, vmNickname);
      TextViewHelper.setTextIfChanged(this.name2, vmNickname);
      TextViewHelper.setTextIfChanged(this.targetText1, vmTargetText);
      TextViewHelper.setTextIfChanged(this.targetText2, vmTargetText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
