/*
 * Collects an activation code typed across four text boxes and sends it for verification through
 * VerifyViewModel. On a successful check it saves the returned serial and restarts the app at
 * StartActivity. initViews chains the boxes so that filling one with five characters moves focus
 * to the next, and it registers observers for the result and error streams. submitCode checks the
 * boxes, shows a blocking progress dialog and starts the request, and the observers close that
 * dialog, so the dialog field is state shared between submitting and the callbacks. onStop also
 * closes any dialog still open.
 */
package com.quabemex.explainTranslation.activity;

import android.app.ProgressDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.VerifyBean;
import com.quabemex.explainTranslation.bean.VerifyNumberBean;
import com.quabemex.explainTranslation.databinding.AcActivationBinding;
import com.quabemex.explainTranslation.utils.MMKVUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ActivityStack;
import app.util.AppUtils;

import app.viewmodel.VerifyViewModel;

import navigation.ActivityNavigator;

public class ReactivateActivity extends BaseActivity<AcActivationBinding> {

    public VerifyViewModel viewModel;
    /**
     * Null until the first submit, then replaced by a new dialog on each submit; callers other
     * than submitCode check it before use.
     */
    public ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this).navigationBarColor(R.color.theme).fitsSystemWindows(true).init();
        return R.layout.ac_activation;
    }

    @Override
    public void initViews() {

        viewModel = new ViewModelProvider(this).get(VerifyViewModel.class);

        // The span covers indices 6 through 18 of the home_access string, because
        // SPAN_INCLUSIVE_EXCLUSIVE includes start 6 and excludes end 19, which makes 13
        // characters. Every localized version of the string needs at least 19 characters, or
        // setSpan throws IndexOutOfBoundsException.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.theme));
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.home_access));
        spannableString.setSpan(foregroundColorSpan, 6, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.homeBottom.setText(spannableString);

        binding.button.setOnClickListener(v -> {
            submitCode(v);
        });

        binding.edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Focus only moves when the first box holds exactly five characters. The cursor
                // then goes to the end of edit2's existing text, so typing continues after it. A
                // paste that leaves four or six characters keeps focus here.
                if (!s.equals("") && s.length() == 5) {
                    int length = binding.edit2.getText().length();
                    binding.edit2.requestFocus();
                    binding.edit2.setSelection(length);
                }
            }
        });

        binding.edit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Same five-character rule, handing focus from edit2 to edit3.
                if (!s.equals("") && s.length() == 5) {
                    int length = binding.edit3.getText().length();
                    binding.edit3.requestFocus();
                    binding.edit3.setSelection(length);
                }
            }
        });

        binding.edit3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Same rule from edit3 to edit4. edit4 has no watcher, so focus stays there once
                // the code is complete.
                if (!s.equals("") && s.length() == 5) {
                    int length = binding.edit4.getText().length();
                    binding.edit4.requestFocus();
                    binding.edit4.setSelection(length);
                }
            }
        });

        viewModel.getResult().observe(this, new Observer<VerifyNumberBean.Data>() {
            @Override
            public void onChanged(VerifyNumberBean.Data s) {
                progressDialog.dismiss();
                // "1" is success and "0" shows an invalid-code toast. Any other value only closes
                // the dialog.
                if (s.getCheckResult().equals("1")) {
                    String sn = s.getSn();
                    // The returned serial is split on dashes and its first four groups are stored
                    // under sn1 to sn4, matching the four input boxes. The serial needs at least
                    // four groups, or indexing throws ArrayIndexOutOfBoundsException.
                    String[] snGroup = sn.split("-");
                    MMKVUtils.getInstance().put("sn1", snGroup[0]);
                    MMKVUtils.getInstance().put("sn2", snGroup[1]);
                    MMKVUtils.getInstance().put("sn3", snGroup[2]);
                    MMKVUtils.getInstance().put("sn4", snGroup[3]);
                    AppUtils.audioPath = s.getSn();
                    // Every activity tracked by ActivityStack is finished before StartActivity
                    // opens, and finish() also ends this screen.
                    ActivityStack.getInstance().finishAll();
                    ActivityNavigator.start(ReactivateActivity.this, StartActivity.class);
                    finish();
                } else if (s.getCheckResult().equals("0")) {
                    Toast.makeText(ReactivateActivity.this, "无效激活码，请重新输入", Toast.LENGTH_SHORT).show();
                }
            }
        });

        viewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Errors can arrive when no dialog was created or after onStop already closed it,
                // hence the null and showing checks.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(ReactivateActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onStop() {
        // Closing the dialog when the screen stops keeps it from staying attached to a window that
        // is no longer visible.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onStop();
    }

    private void submitCode(View view) {
        String edit1 = binding.edit1.getText().toString();
        String edit2 = binding.edit2.getText().toString();
        String edit3 = binding.edit3.getText().toString();
        String edit4 = binding.edit4.getText().toString();

        // Any empty box blocks the request with a toast. Box lengths are not checked here, so
        // short groups are still sent.
        if (edit1.equals("") || edit2.equals("") || edit3.equals("") || edit4.equals("")) {
            Toast.makeText(this, "输入框不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // An older dialog is closed before the field is replaced, so two dialogs never stack.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载中");
        // The dialog cannot be cancelled by the user; only the result or error observers, or
        // onStop, close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        VerifyBean verifyBean = new VerifyBean();
        verifyBean.setProductCode("0003");
        // The four boxes are joined with dashes, for example "ABCDE", "FGHIJ", "KLMNO" and "PQRST"
        // become "ABCDE-FGHIJ-KLMNO-PQRST".
        verifyBean.setSn(edit1 + "-" + edit2 + "-" + edit3 + "-" + edit4);
        viewModel.verify(verifyBean);
    }
}
