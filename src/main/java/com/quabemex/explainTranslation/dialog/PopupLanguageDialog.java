/*
 * Shows a full-width wheel picker anchored to the bottom of the screen, over the list passed to
 * the constructor, and reports the chosen index when sure is tapped. The wheel's selection
 * callback keeps selectedIndex current, and the sure handler forwards that value to the
 * WheelSelectListener without closing the dialog. Cancel only dismisses. The back key and outside
 * touches do not close it.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogPopupLanguageBinding;
import com.quabemex.explainTranslation.view.WheelView;

import java.util.List;

public class PopupLanguageDialog extends Dialog {


    public DialogPopupLanguageBinding binding;
    /**
     * Starts at 0 and changes only through the wheel's onSelected callback, so if the wheel
     * reports nothing, sure sends 0.
     */
    public int selectedIndex;
    public Context context;
    public WheelSelectListener listener;
    public List items;

    public PopupLanguageDialog(Context context, List items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_popup_language, null, false);
        setContentView(binding.getRoot());
        // Zero decor padding together with the MATCH_PARENT width below lets the white sheet reach
        // both screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽
        getWindow().setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        binding.cancel.setOnClickListener(v -> PopupLanguageDialog.this.onCancelClick(v));
        binding.sure.setOnClickListener(v -> PopupLanguageDialog.this.onSureClick(v));
        binding.wheel.setOffset(1);
        binding.wheel.setItems(items);
        binding.wheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                PopupLanguageDialog.this.selectedIndex = selectedIndex;
            }
        });

    }

    public void setListener(WheelSelectListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onSureClick(View view) {
        // The listener must be set before this tap. The dialog stays open, so closing it is left
        // to the listener.
        listener.onSelected(selectedIndex);
    }


    public interface WheelSelectListener {
        void onSelected(int index);

    }
}
