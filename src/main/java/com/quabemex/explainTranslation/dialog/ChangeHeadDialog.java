/*
 * Lets the user pick between two avatar choices, shown both as a grid of head images and as a pair
 * of segmented radio views, and reports the pick as a gender code to a ChangeHeadListener. The
 * constructor's selectedIndex marks the matching head as checked in the grid and picks the
 * starting segment: 0 maps to code "1", and any other value maps to "2". The four option handlers
 * only change selectedGender and restyle the segments, while the grid's check state is set once in
 * onCreate. The sure button passes selectedGender to onConfirm and then dismisses the dialog.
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
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.SelectDownloadAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectDownloadHeadBean;
import com.quabemex.explainTranslation.databinding.DialogChangeHeadBinding;

import java.util.ArrayList;
import java.util.List;

public class ChangeHeadDialog extends Dialog {
    public Context context;
    public DialogChangeHeadBinding binding;
    /**
     * Filled in onCreate with exactly two entries, so only indexes 0 and 1 are valid.
     */
    public List<SelectDownloadHeadBean> heads = new ArrayList<>();
    /**
     * Either "1" or "2"; seeded in onCreate from selectedIndex and overwritten by each segment
     * tap.
     */
    public String selectedGender;
    public SelectDownloadAdapter adapter;
    /**
     * Read once in onCreate, where a value outside 0..1 makes heads.get throw
     * IndexOutOfBoundsException.
     */
    public int selectedIndex;

    public ChangeHeadDialog(Context context,int selectedIndex) {
        super(context);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    public ChangeHeadDialog.ChangeHeadListener callback;

    public void setCallback(ChangeHeadDialog.ChangeHeadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//可设置dialog的位置
        // Inflated with getContext(), while the resources below are read through the stored
        // context.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_head, null, false);
        setContentView(binding.getRoot());
        window.getDecorView().setPadding(0, 0, 0, 0);//填充控制宽的作用，一般占满全屏设置为0就好
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度全屏
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));

        // The list is built from two fixed entries: index 0 uses icon_man and index 1 uses
        // icon_woman.
        SelectDownloadHeadBean selectDownloadHeadBean = new SelectDownloadHeadBean();
        selectDownloadHeadBean.setHead(R.mipmap.icon_man);
        selectDownloadHeadBean.setGender("男士");
        heads.add(selectDownloadHeadBean);
        SelectDownloadHeadBean selectDownloadHeadBean1 = new SelectDownloadHeadBean();
        selectDownloadHeadBean1.setHead(R.mipmap.icon_woman);
        selectDownloadHeadBean1.setGender("女士");
        heads.add(selectDownloadHeadBean1);
        // Marks the starting head as checked before the list is handed to the adapter.
        heads.get(selectedIndex).setCheck(true);
        adapter = new SelectDownloadAdapter(context,heads);

        // Five columns for two items, so both heads share the first row and the other three cells
        // stay empty.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recycler.setAdapter(adapter);

        // Example: selectedIndex 1 takes the else branch, giving code "2", white text on radio22
        // and the select_download_left background on radio2.
        if (selectedIndex == 0){
            selectedGender = "1";
            binding.radio11.setTextColor(context.getResources().getColor(R.color.white));
            binding.radio22.setTextColor(context.getResources().getColor(R.color.home_select));
            binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
            binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));
        }else {
            selectedGender = "2";
            binding.radio22.setTextColor(context.getResources().getColor(R.color.white));
            binding.radio11.setTextColor(context.getResources().getColor(R.color.home_select));
            binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
            binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));

        }


        // Each segment and its label get a handler doing the same work, so tapping either view
        // selects that option.
        binding.radio1.setOnClickListener(this::onFirstOptionClick);
        binding.radio2.setOnClickListener(this::onSecondOptionClick);
        binding.radio11.setOnClickListener(this::onFirstOptionTextClick);
        binding.radio22.setOnClickListener(this::onSecondOptionTextClick);
        binding.sure.setOnClickListener(this::onSureClick);

    }

    /**
     * The chosen segment gets white text and the select_download_left background, and the other
     * gets home_select text and select_download_right, matching the selectedIndex 0 branch of
     * onCreate.
     */
    private void onFirstOptionClick(View view){
        selectedGender = "1";
        binding.radio11.setTextColor(context.getResources().getColor(R.color.white));
        binding.radio22.setTextColor(context.getResources().getColor(R.color.home_select));
        binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
        binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));

    }
    /**
     * Same effect as tapping radio1, for taps that land on its label.
     */
    private  void onFirstOptionTextClick(View view){
        selectedGender = "1";
        binding.radio11.setTextColor(context.getResources().getColor(R.color.white));
        binding.radio22.setTextColor(context.getResources().getColor(R.color.home_select));
        binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
        binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));


    }
    /**
     * Mirror of the first option: code "2", with the left-style background moved to radio2. The
     * heads list is not touched, so the grid keeps the check set in onCreate.
     */
    private void onSecondOptionClick(View view){
        selectedGender = "2";
        binding.radio22.setTextColor(context.getResources().getColor(R.color.white));
        binding.radio11.setTextColor(context.getResources().getColor(R.color.home_select));
        binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
        binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));

    }
    /**
     * Same effect as tapping radio2, for taps that land on its label.
     */
    private void onSecondOptionTextClick(View view){
        selectedGender = "2";
        binding.radio22.setTextColor(context.getResources().getColor(R.color.white));
        binding.radio11.setTextColor(context.getResources().getColor(R.color.home_select));
        binding.radio2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_left));
        binding.radio1.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select_download_right));

    }

    /**
     * Calls the listener before dismissing, so it gets the code while the dialog is still showing;
     * callback must be set beforehand.
     */
    private void onSureClick(View view) {
        callback.onConfirm(selectedGender);
        dismiss();
    }

    public interface ChangeHeadListener {
        void onConfirm(String gender);
    }
}
