/*
 * Shows a bottom-anchored, full-width language picker with a left and a right tab, a search box
 * that filters the visible rows, and a confirm button. One shared displayedLanguages list backs
 * whichever adapter is current. Opening a tab refills that list from the tab's source list, checks
 * the remembered index and installs a new adapter and click listener. Row clicks map the visible
 * row back to its position in the full list by language code, so leftIndex and rightIndex stay
 * positions in the unfiltered lists. Confirm passes both indexes to the ConfirmListener, and
 * dismissing clears the beans' check flags.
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

import app.adapter.SelectLanguageCheckAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.DialogSelectLanguageBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectFaceToLanguageDialog extends Dialog {

    /**
     * Called only from onSureClicked and stays null until setOnConfirmListener is called.
     */
    public ConfirmListener listener;//监听器

    /**
     * 选中索引
     */
    public int leftIndex;
    /**
     * A rightIndex of -1 hides both tab buttons in onCreate, so only the starting side's list is
     * shown.
     */
    public int rightIndex;

    /**
     * Picks the active tab, which decides the source list that search filters and the adapter that
     * gets notified.
     */
    public boolean leftSelected = true;

    /**
     * Both fields hold the same list passed to the constructor, so a check flag set through one is
     * seen through the other.
     */
    public List<SelectLanguageCheckBean> leftLanguages;
    public List<SelectLanguageCheckBean> rightLanguages;
    public DialogSelectLanguageBinding binding;

    /**
     * Passed to every adapter this dialog creates.
     */
    public boolean multiSelect;

    /**
     * Created only when the left list is shown, so it is null if that never happens.
     */
    public SelectLanguageCheckAdapter leftAdapter;

    public SelectLanguageCheckAdapter rightAdapter;

    /**
     * leftIndex, and rightIndex unless it is -1, must be valid positions in languages because
     * onCreate reads them with get; isLeft chooses the starting tab.
     */
    public SelectFaceToLanguageDialog(Context context, List<SelectLanguageCheckBean> languages, int leftIndex, int rightIndex, boolean multiSelect, boolean isLeft) {
        super(context);
        this.context = context;
        this.leftLanguages = languages;
        this.rightLanguages = languages;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
        this.multiSelect = multiSelect;
        this.leftSelected = isLeft;
    }

    /**
     * The list the current adapter renders. It is cleared and refilled in place rather than
     * replaced, so the adapter holding it sees changes after notifyDataSetChanged.
     */
    public List<SelectLanguageCheckBean> displayedLanguages = new ArrayList<>();
    public Context context;


    /**
     * On a touch-down outside the focused EditText, such as the search field, focus is cleared and
     * the keyboard is hidden. The event is then dispatched as usual.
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
                    InputMethodManager imm = (InputMethodManager) SelectFaceToLanguageDialog.this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();

        // Anchors the dialog to the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);

        // Inflated with no parent; the window's size is set after setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_language, null, false);

        setContentView(binding.getRoot());
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed height taken from a dimension resource, converted from float to int.
        lp.height = (int) context.getResources().getDimension(R.dimen.m_g_600);

        //将属性设置给窗口
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_shape));

        // Checks the tab button that matches the starting side.
        if (leftSelected) {
            binding.buttonLeft.setChecked(true);
        } else {
            binding.buttonRight.setChecked(true);
        }
        binding.search.setQueryHint(context.getResources().getString(R.string.input_language));//设置提示文字
        binding.imageCancel.setOnClickListener(this::onCancelClicked);

        binding.search.setIconifiedByDefault(false);
        binding.search.setSubmitButtonEnabled(false);
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting restores the active side's full list in place of any filter result.
                displayedLanguages.clear();
                if (leftSelected) {
                    displayedLanguages.addAll(leftLanguages);
                    leftAdapter.notifyDataSetChanged();
                } else {
                    displayedLanguages.addAll(rightLanguages);
                    rightAdapter.notifyDataSetChanged();

                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Keeps rows whose name contains the typed text, matched case-sensitively. An
                // empty query matches every name, because contains("") is true, so clearing the
                // box shows the full list again.
                if (!displayedLanguages.isEmpty()) {
                    displayedLanguages.clear();
                }
                if (leftSelected) {
                    for (int i = 0; i < leftLanguages.size(); i++) {
                        //查询包含
                        if (leftLanguages.get(i).getName().contains(newText)) {
                            displayedLanguages.add(leftLanguages.get(i));
                        }
                    }

                    leftAdapter.notifyDataSetChanged();
                } else {
                    for (int i = 0; i < rightLanguages.size(); i++) {
                        //查询包含
                        if (rightLanguages.get(i).getName().contains(newText)) {
                            displayedLanguages.add(rightLanguages.get(i));
                        }
                    }
                    rightAdapter.notifyDataSetChanged();

                }
                return false;
            }
        });
        // With no right index there is only one side to pick, so the tab buttons are not shown or
        // wired.
        if (rightIndex == -1) {
            binding.buttonLeft.setVisibility(View.GONE);
            binding.buttonRight.setVisibility(View.GONE);

        } else {
            // Tab labels show the names at the current indexes and are updated again on each
            // selection.
            binding.buttonLeft.setText(leftLanguages.get(leftIndex).getName());
            binding.buttonRight.setText(rightLanguages.get(rightIndex).getName());
            binding.buttonLeft.setOnClickListener(this::showLeftList);
            binding.buttonRight.setOnClickListener(this::showRightList);
        }

        // Builds the starting tab's list the same way showLeftList and showRightList do.
        if (leftSelected) {
            leftSelected = true;
            if (!displayedLanguages.isEmpty()) {
                displayedLanguages.clear();
            }
            displayedLanguages.addAll(leftLanguages);

            // Checks the remembered left entry so it shows as selected when the list opens.
            displayedLanguages.get(leftIndex).setCheck(true);

            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            leftAdapter = new SelectLanguageCheckAdapter(displayedLanguages, context, multiSelect);
            binding.recycler.setAdapter(leftAdapter);
            leftAdapter.setOnItemClickListener(new SelectLanguageCheckAdapter.OnLanguageSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // position counts rows in the possibly filtered list, so the code is used to
                    // find the entry in the full list. For example, if a filter leaves two rows
                    // and row 1 is full-list entry 7, leftIndex becomes 7.
                    String code = displayedLanguages.get(position).getCode();
                    for (int i = 0; i < leftLanguages.size(); i++) {
                        // Every flag is cleared as the loop passes, so only the entry whose code
                        // matches stays checked.
                        leftLanguages.get(i).setCheck(false);

                        if (leftLanguages.get(i).getCode().equals(code)) {
                            leftLanguages.get(i).setCheck(true);
                            leftIndex = i;
                            binding.buttonLeft.setText(leftLanguages.get(leftIndex).getName());

                        }
                    }
                }
            });
        } else {
            leftSelected = false;
            if (!displayedLanguages.isEmpty()) {
                displayedLanguages.clear();
            }
            displayedLanguages.addAll(rightLanguages);
            // Clears all flags first, so that only rightIndex is left checked.
            for (int i = 0; i < displayedLanguages.size(); i++) {
                displayedLanguages.get(i).setCheck(false);

            }
            displayedLanguages.get(rightIndex).setCheck(true);

            binding.recycler.setLayoutManager(new LinearLayoutManager(context));
            rightAdapter = new SelectLanguageCheckAdapter(displayedLanguages, context, multiSelect);
            binding.recycler.setAdapter(rightAdapter);
            rightAdapter.setOnItemClickListener(new SelectLanguageCheckAdapter.OnLanguageSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    String code = displayedLanguages.get(position).getCode();
                    for (int i = 0; i < rightLanguages.size(); i++) {
                        rightLanguages.get(i).setCheck(false);

                        if (rightLanguages.get(i).getCode().equals(code)) {
                            rightLanguages.get(i).setCheck(true);
                            rightIndex = i;
                            binding.buttonRight.setText(rightLanguages.get(rightIndex).getName());

                        }
                    }
                }
            });
        }
        // Lets the back key and a touch outside the window close the dialog through dismiss.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding.sure.setOnClickListener(this::onSureClicked);

    }

    /**
     * 选项卡被点击
     *
     * @param view
     */
    private void showLeftList(View view) {

        // Switches the active side before refilling, so later searches filter the left list.
        leftSelected = true;
        if (!displayedLanguages.isEmpty()) {
            displayedLanguages.clear();
        }
        displayedLanguages.addAll(leftLanguages);

        for (int i = 0; i < displayedLanguages.size(); i++) {
            displayedLanguages.get(i).setCheck(false);

        }
        displayedLanguages.get(leftIndex).setCheck(true);

        // Each tab switch installs a new layout manager and adapter over the same
        // displayedLanguages list.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new SelectLanguageCheckAdapter(displayedLanguages, context, multiSelect);
        binding.recycler.setAdapter(leftAdapter);
        // Same row-to-full-list mapping as the inline listener in onCreate.
        leftAdapter.setOnItemClickListener(new LeftItemSelectListener());
    }

    /**
     * 选项卡被点击
     *
     * @param view
     */
    private void showRightList(View view) {
        leftSelected = false;
        if (!displayedLanguages.isEmpty()) {
            displayedLanguages.clear();
        }
        displayedLanguages.addAll(rightLanguages);
        for (int i = 0; i < displayedLanguages.size(); i++) {
            displayedLanguages.get(i).setCheck(false);

        }
        displayedLanguages.get(rightIndex).setCheck(true);

        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new SelectLanguageCheckAdapter(displayedLanguages, context, multiSelect);
        binding.recycler.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new RightItemSelectListener());

    }

    /**
     * Reports the current indexes without closing the dialog.
     */
    private void onSureClicked(View view) {

        listener.onConfirm(leftIndex, rightIndex);

    }

    /**
     * 关闭时取消选中并隐藏键盘
     */
    @Override
    public void dismiss() {
        // The lists are shared, so this clears the right side's flags too before the keyboard is
        // hidden.
        for (int i = 0; i < leftLanguages.size(); i++) {
            if (leftLanguages.get(i).isCheck()) {
                leftLanguages.get(i).setCheck(false);
            }
        }
        ((InputMethodManager) binding.search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.search.getWindowToken(), 0);

        super.dismiss();
    }

    /**
     * Clears the flags, then closes through dismiss, which also hides the keyboard.
     */
    private void onCancelClicked(View view) {

        for (int i = 0; i < leftLanguages.size(); i++) {
            if (leftLanguages.get(i).isCheck()) {
                leftLanguages.get(i).setCheck(false);
            }
        }
        dismiss();
    }

    public void setOnConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }


    /**
     * Receives positions in the full, unfiltered language list.
     */
    public interface ConfirmListener {
        void onConfirm(int leftIndex, int rightIndex);
    }

    /**
     * Maps a clicked row to its full-list index by code, updates leftIndex and relabels the left
     * tab.
     */
    class LeftItemSelectListener implements SelectLanguageCheckAdapter.OnLanguageSelectedListener {
        @Override
        public void onItemSelected(int position) {
            String code = displayedLanguages.get(position).getCode();
            for (int i = 0; i < leftLanguages.size(); i++) {
                leftLanguages.get(i).setCheck(false);

                if (leftLanguages.get(i).getCode().equals(code)) {
                    leftLanguages.get(i).setCheck(true);
                    leftIndex = i;
                    binding.buttonLeft.setText(leftLanguages.get(leftIndex).getName());

                }
            }
        }
    }

    /**
     * Right-side counterpart: updates rightIndex and the right tab label.
     */
    class RightItemSelectListener implements SelectLanguageCheckAdapter.OnLanguageSelectedListener {
        @Override
        public void onItemSelected(int position) {
            String code = displayedLanguages.get(position).getCode();
            for (int i = 0; i < rightLanguages.size(); i++) {
                rightLanguages.get(i).setCheck(false);

                if (rightLanguages.get(i).getCode().equals(code)) {
                    rightLanguages.get(i).setCheck(true);
                    rightIndex = i;
                    binding.buttonRight.setText(rightLanguages.get(rightIndex).getName());

                }
            }
        }
    }
}
