/*
 * Shows a searchable bottom sheet of countries in which a tap marks a single row as checked and
 * reports that row's index in the full list. countries holds the full list and selectedList holds
 * what the adapter shows. Both hold the same element objects, so a check flag set through one list
 * is seen through the other. Typing in the search box rebuilds selectedList from countries, and
 * dismissing clears every check flag and hides the keyboard.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SelectCountryAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageMobileBean;
import com.quabemex.explainTranslation.databinding.DialogSelectCountryBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryDialog extends Dialog {

    public Context context;

    public DialogSelectCountryBinding binding;
    public CountrySelectListener listener;
    public List<SelectLanguageMobileBean> countries;
    public String selectedCode;
    /**
     * The adapter's backing list. Only its contents are replaced, never the list object itself, so
     * the adapter keeps pointing at it.
     */
    public List<SelectLanguageMobileBean> selectedList = new ArrayList<>();

    public SelectCountryAdapter adapter;


    public SelectCountryDialog(Context context, List<SelectLanguageMobileBean> countries, String selectedCode) {
        super(context);

        this.context = context;
        this.countries = countries;
        this.selectedCode = selectedCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_country, null, false);
        setContentView(binding.getRoot());

        // Copies all of countries, then checks the first entry whose code equals selectedCode.
        if (!selectedList.isEmpty()) {
            selectedList.clear();
        }
        selectedList.addAll(countries);
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).getCode().equals(selectedCode)) {
                selectedList.get(i).setCheck(true);
                break;
            }
        }
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽

        // The height is fixed by the m_g_600 dimension rather than by the content.
        lp.height = (int) context.getResources().getDimension(R.dimen.m_g_600);
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setBackgroundColor(Color.WHITE);
        dialogWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));


        adapter = new SelectCountryAdapter(selectedList, context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectCountryAdapter.OnCountrySelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The tapped row's code, which shadows the field. Positions index selectedList,
                // which may be a filtered subset, so the code is what locates the row in
                // countries.
                String selectedCode = selectedList.get(position).getCode();

                // Unchecks the checked rows, but if the tapped row is already checked the loop
                // stops there and never visits the rows after it.
                for (int i = 0; i < selectedList.size(); i++) {
                    if (selectedList.get(i).isCheck() && position == i) {
                        break;
                    }
                    if (selectedList.get(i).isCheck()) {
                        selectedList.get(i).setCheck(false);
                        adapter.notifyItemChanged(i);
                    }
                }
                selectedList.get(position).setCheck(true);
                adapter.notifyItemChanged(position);
                // Clears every flag in the full list and rechecks entries that match the code. The
                // listener receives the index in countries: tapping filtered row 1 when it is
                // countries entry 7 reports 7. It fires once for each matching entry.
                for (int i = 0; i < countries.size(); i++) {
                    countries.get(i).setCheck(false);
                    if (countries.get(i).getCode().equals(selectedCode)) {
                        countries.get(i).setCheck(true);

                        listener.onCountrySelected(i);
                    }

                }
            }
        });

        binding.search.setQueryHint(context.getResources().getString(R.string.input_language));
        binding.search.setIconifiedByDefault(false);
        binding.search.setSubmitButtonEnabled(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String addressSearchList) {

                if (!selectedList.isEmpty()) {
                    selectedList.clear();
                }
                for (int i = 0; i < countries.size(); i++) {
                    String name = countries.get(i).getName();
                    // String.contains is case-sensitive, and an empty query matches every name, so
                    // clearing the box shows the full list again.
                    if (name.contains(addressSearchList)) {
                        selectedList.add(countries.get(i));

                    }
                }
                adapter.notifyDataSetChanged();


                // Returning false leaves SearchView's own handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting restores the whole list, whatever the query text.
                selectedList.clear();
                selectedList.addAll(countries);
                adapter.notifyDataSetChanged();


                return false;
            }
        });

        binding.imageCancel.setOnClickListener(v -> SelectCountryDialog.this.onCancelClick(v));
    }


    public interface CountrySelectListener {
        void onCountrySelected(int index);
    }


    public void setListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();


    }

    @Override
    public void dismiss() {
        // These flags live on objects shared with selectedList, so the adapter's rows lose their
        // marks too.
        for (int i = 0; i < countries.size(); i++) {


            if (countries.get(i).isCheck()) {
                countries.get(i).setCheck(false);
            }
        }

        //隐藏软键盘

        InputMethodManager imm = (InputMethodManager)
                binding.search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search view's window token so that the keyboard opened for the search box
        // closes before the window goes away.
        imm.hideSoftInputFromWindow(binding.search.getWindowToken(),0);
        super.dismiss();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On each press, if an EditText has focus and the touch lands outside its global visible
        // rect (checked in raw screen coordinates), focus is cleared and the keyboard hidden. The
        // event is always passed on, so the touched view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null) {
                if(v instanceof EditText ){
                    Rect outRect = new Rect();
                    v.getGlobalVisibleRect(outRect);

                    if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        v.clearFocus();
                        InputMethodManager imm = (InputMethodManager)
                                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }

            }
        }

        return super.dispatchTouchEvent(ev);
    }
}
