/*
 * Shows a bottom-anchored, full-width single-list language picker with a search box and a confirm
 * button. first() fills displayedLanguages from the full list, checks the starting entry and
 * installs the adapter. Search refills that list in place with the names that match. A row click
 * maps the visible row back to its position in the full list by code. Confirm passes that position
 * to the ItemSelectListener, and dismissing clears all check flags and hides the keyboard.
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

import app.adapter.SelectLanguageCheckListAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.DialogLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageDialog extends Dialog {

    public List<SelectLanguageCheckBean> languages;
    public List<SelectLanguageCheckBean> displayedLanguages = new ArrayList<>();
    public Context context;
    public SelectLanguageCheckListAdapter adapter;


    /**
     * Called only from onSureClicked and stays null until setOnItemSelectListener is called.
     */
    public ItemSelectListener listener;

    public boolean initialized = true;
    /**
     * Holds the same list as languages, as assigned in the constructor.
     */
    public List<SelectLanguageCheckBean> allLanguages;
    public DialogLanguageBinding binding;


    /**
     * Position in languages, not in the filtered list; a negative value means no row is checked
     * when the list opens.
     */
    public int selectedIndex;

    public boolean multiSelect;

    /**
     * On a touch-down outside the focused EditText, such as the search field, focus is cleared and
     * the keyboard is hidden before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();

            if (view != null && view instanceof EditText) {
                Rect r = new Rect();
                view.getGlobalVisibleRect(r);
                if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    view.clearFocus();
                    InputMethodManager imm = (InputMethodManager) SelectLanguageDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * index must be a valid position in languages or negative, because first() reads it with get
     * only when it is zero or more.
     */
    public SelectLanguageDialog(Context context, List<SelectLanguageCheckBean> languages, int index, boolean multiSelect) {
        super(context);
        this.context = context;
        this.languages = languages;
        this.allLanguages = languages;
        this.selectedIndex = index;
        this.multiSelect = multiSelect;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_language, null, false);

        setContentView(binding.getRoot());

        // Zero decor padding plus MATCH_PARENT width makes the sheet span the screen, with a fixed
        // height taken from a dimension resource.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) context.getResources().getDimension(R.dimen.m_g_600);

        //将属性设置给窗口
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));
        binding.search.setQueryHint(context.getResources().getString(R.string.input_language));//设置提示文字
        binding.imageCancel.setOnClickListener(this::onCancelClicked);

        binding.search.setIconifiedByDefault(false);
        binding.search.setSubmitButtonEnabled(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting restores the full list in place of the filter result.
                displayedLanguages.clear();
                displayedLanguages.addAll(languages);
                adapter.notifyDataSetChanged();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Case-sensitive substring match on names. An empty query matches every name,
                // which restores the whole list.
                if (!displayedLanguages.isEmpty()) {
                    displayedLanguages.clear();
                }
                for (int i = 0; i < languages.size(); i++) {
                    //查询包含
                    if (languages.get(i).getName().contains(newText)) {
                        displayedLanguages.add(languages.get(i));
                    }
                }

                adapter.notifyDataSetChanged();
                return false;
            }
        });

        // Must run after binding is inflated, because it sets up binding.recycler.
        first();
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.sure.setOnClickListener(this::onSureClicked);

    }

    /**
     * Reports the position without closing the dialog.
     */
    private void onSureClicked(View view) {
        listener.onItemSelected(selectedIndex);
    }

    /**
     * 点击了退出
     *
     * @param view
     */
    private void onCancelClicked(View view) {

        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).isCheck()) {
                languages.get(i).setCheck(false);
            }
        }
        dismiss();
    }

    /**
     * 关闭时取消选中并隐藏键盘
     */
    @Override
    public void dismiss() {
        // Clears every check flag so the shared beans open unselected next time.
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).isCheck()) {
                languages.get(i).setCheck(false);
            }
        }
        InputMethodManager imm = (InputMethodManager) binding.search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.search.getWindowToken(), 0);

        super.dismiss();
    }

    public void setOnItemSelectListener(ItemSelectListener listener) {
        this.listener = listener;
    }


    public interface ItemSelectListener {
        void onItemSelected(int position);
    }

    /**
     * The list is filled in place so the adapter created below keeps the same reference that
     * search later changes.
     */
    private void first() {
        initialized = true;
        if (!displayedLanguages.isEmpty()) {
            displayedLanguages.clear();
        }
        displayedLanguages.addAll(languages);
        if (selectedIndex >= 0) {
            displayedLanguages.get(selectedIndex).setCheck(true);
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectLanguageCheckListAdapter(displayedLanguages, context, multiSelect);
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectLanguageCheckListAdapter.OnLanguageCheckSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // position refers to the visible row, so the code is used to find it in the full
                // list. A filtered row 0 that is entry 4 of languages sets selectedIndex to 4.
                String code = displayedLanguages.get(position).getCode();
                for (int i = 0; i < languages.size(); i++) {
                    // Every flag is cleared as the loop passes, so only the entry with the
                    // matching code stays checked.
                    languages.get(i).setCheck(false);

                    if (languages.get(i).getCode().equals(code)) {
                        languages.get(i).setCheck(true);
                        selectedIndex = i;
                    }
                }
            }
        });
    }
}
