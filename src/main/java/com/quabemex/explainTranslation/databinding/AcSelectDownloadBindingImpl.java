/*
 * Maps the thirty-one id-bearing views of this layout to slots 1 through 31. mapBindings collects
 * them into a 32-slot array whose slot 0 is the root LinearLayout, and the constructor passes them
 * to the superclass cast to concrete widget types. Beyond the views, the only state is one
 * dirty-flag long guarded by synchronized(this). Construction calls invalidateAll, which sets the
 * flag to 1 and requests a rebind. executeBindings just resets it to 0, because nothing here is
 * bound to data.
 */
package com.quabemex.explainTranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quabemex.explainTranslation.R;

public class AcSelectDownloadBindingImpl extends AcSelectDownloadBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each put ties an id to the array slot its view lands in. Adding a view means giving it the
    // next free slot, 32, and raising the size passed to mapBindings to 33.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.layout1, 3);
    sViewsWithIds.put(R.id.text_head, 4);
    sViewsWithIds.put(R.id.text_tips, 5);
    sViewsWithIds.put(R.id.button_download, 6);
    sViewsWithIds.put(R.id.layout2, 7);
    sViewsWithIds.put(R.id.image, 8);
    sViewsWithIds.put(R.id.text_downloaing, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.text_download, 11);
    sViewsWithIds.put(R.id.cancel, 12);
    sViewsWithIds.put(R.id.layout3, 13);
    sViewsWithIds.put(R.id.text_success, 14);
    sViewsWithIds.put(R.id.text_successing, 15);
    sViewsWithIds.put(R.id.text_sure, 16);
    sViewsWithIds.put(R.id.button_continue, 17);
    sViewsWithIds.put(R.id.button_exit, 18);
    sViewsWithIds.put(R.id.layout4, 19);
    sViewsWithIds.put(R.id.text_name, 20);
    sViewsWithIds.put(R.id.edit_name, 21);
    sViewsWithIds.put(R.id.recycler, 22);
    sViewsWithIds.put(R.id.radio, 23);
    // radio1 and radio2 land in slots 24 and 26 and are cast to LinearLayout below, while radio11
    // and radio22 are cast to RadioButton. Each cast must match the widget that its id names in
    // the layout.
    sViewsWithIds.put(R.id.radio1, 24);
    sViewsWithIds.put(R.id.radio11, 25);
    sViewsWithIds.put(R.id.radio2, 26);
    sViewsWithIds.put(R.id.radio22, 27);
    sViewsWithIds.put(R.id.linear_language, 28);
    sViewsWithIds.put(R.id.text_language, 29);
    sViewsWithIds.put(R.id.text, 30);
    sViewsWithIds.put(R.id.button_complete, 31);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

    public AcSelectDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at 0 plus the 31 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AcSelectDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, which differs from slot order. The
        // first argument is slot 31 (button_complete) and the last is slot 2 (toolbar_title).
        // Swapping two entries of the same type would still compile but would hand the wrong view
        // to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; the 1 stays set until the pass
                // scheduled by requestRebind calls executeBindings.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and value without storing anything, so setting a variable never
        // changes the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag. No view is written, so the views keep whatever the
            // layout and callers give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
