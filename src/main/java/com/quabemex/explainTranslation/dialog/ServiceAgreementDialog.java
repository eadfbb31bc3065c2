/*
 * Shows a centred agreement dialog that back press and outside touches cannot close, and turns two
 * phrases of its body text into blue tappable links. Taps on either link and on the cancel and
 * agree buttons all go to one AgreementListener. The caller must supply it through setListener
 * before the user can tap anything, because each handler calls it without a null check.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogServiceAgreementBinding;

public class ServiceAgreementDialog extends Dialog {
    public Context context;
    public DialogServiceAgreementBinding binding;
    public AgreementListener listener;


    public ServiceAgreementDialog(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * The four click handlers only relay to the listener and never dismiss the dialog, so closing
     * it is left to the listener.
     */
    private void onUserAgreementClick(View v){
        listener.onUserAgreement();

    }
    private void onPrivacyPolicyClick(View v){
        listener.onPrivacyPolicy();
    }

    private void onCancelClick(View v){
        listener.onCancel();
    }
    private void onAgreeClick(View v){
        listener.next();
    }
    /**
     * Puts both a click span and a colour span on start..end, with end exclusive.
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link. The range must lie
     * within the builder, otherwise setSpan throws.
     */
    public final void addClickableSpan(SpannableStringBuilder spannable, int start, int end, int color,
                                  View.OnClickListener listener) {

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        };

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_service_agreement, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // getDimension returns pixels as a float, which is truncated to an int width.
        lp.width = (int) context.getResources().getDimension(R.dimen.m_g_300);

        win.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(lp);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        String text =binding.content.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
        // The phrase is located by searching the displayed text for the resource string. For
        // example, with text "Read A and B" and content1 "A", start is 5 and end is 6. The body
        // must contain the phrase, since a missing one gives -1 and setSpan rejects the range.
        int starPrivacy = text.indexOf(context.getResources().getString(R.string.agrement_content1));
        int endPrivacy = starPrivacy + context.getResources().getString(R.string.agrement_content1).length();
        // The range found from agrement_content1 goes to the user-agreement callback, and the one
        // from agrement_content2 goes to the privacy-policy callback.
        addClickableSpan(spannable, starPrivacy, endPrivacy, Color.BLUE, this::onUserAgreementClick);
        int starAgreement = text.indexOf(context.getResources().getString(R.string.agrement_content2));
        int endAgreement = starAgreement + context.getResources().getString(R.string.agrement_content2).length();
        addClickableSpan(spannable, starAgreement, endAgreement, Color.BLUE, this::onPrivacyPolicyClick);
        binding.content.setText(spannable);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.sure.setOnClickListener(this::onAgreeClick);

    }

    /**
     * Callbacks for the two links and two buttons; next is the one the agree button fires.
     */
    public interface AgreementListener{
        void onCancel();

        void next();

        void onPrivacyPolicy();

        void onUserAgreement();

    }


}
