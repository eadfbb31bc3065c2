/*
 * Offers one button that copies text given at construction to the system clipboard, shows a short
 * confirmation toast and closes the dialog. Back press and outside touches can also close it
 * without copying.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.databinding.DialogShareBinding;

public class ShareDialog extends Dialog {
    public Context context;
    public DialogShareBinding binding;

    public String content;

    public ShareDialog(Context context,String content) {
        super(context);
        this.context = context;
        this.content=content;
    }
    /**
     * The copy and its toast run before dismiss, so the text is on the clipboard by the time the
     * window closes.
     */
    private void onCopyClick(View v){
        copyToClipboard(context,content);
        dismiss();
    }

    /**
     * The clipboard service is looked up from the passed context, while the toast text comes from
     * the dialog's own context field. If the service is unavailable, nothing is copied and no
     * toast appears.
     */
    public void copyToClipboard(Context context, String data) {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // 创建一个ClipData对象
            ClipData clip = ClipData.newPlainText("label", data);
            // 设置剪贴板的内容
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, this.context.getResources().getString(R.string.fragment_mine_cv), Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.CENTER);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_share, null, false);
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Wrap-content width lets the layout decide how wide the centred dialog is.
        lp.width =ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_bgc_scan));
        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding.sure.setOnClickListener(this::onCopyClick);
    }


}
