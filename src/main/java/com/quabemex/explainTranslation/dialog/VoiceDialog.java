/*
 * A bottom sheet listing two choices, either a voice gender or a sound pickup mode depending on
 * type. The current choice is read from MMKV storage and ticked. Tapping a row writes its index
 * back under the same key, moves the tick to that row and closes the sheet. The stored value
 * doubles as the list index, so row order fixes what 0 and 1 mean under each key.
 */
package com.quabemex.explainTranslation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.VoiceAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.VoiceBean;
import com.quabemex.explainTranslation.databinding.DialogVoiceBinding;
import com.quabemex.explainTranslation.utils.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceDialog extends Dialog {

    public Context context;
    public VoiceAdapter adapter;
    public DialogVoiceBinding binding;
    // 0：选择发音人，其他：选择拾音模式
    public int type = 0;

    /**
     * Raw list holding VoiceBean items, filled in onCreate and passed to the adapter, which
     * displays their check flags.
     */
    public List voices =new ArrayList<>();

    public VoiceDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_voice, null, false);
        setContentView(binding.getRoot());
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        win.getDecorView().setBackgroundColor(Color.WHITE);
        win.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.dialog_voice));
        setCancelable(true);
        // Back press closes the sheet, but a touch outside it does not.
        setCanceledOnTouchOutside(false);
        if (type==0)
        {
            MMKVUtils.getInstance();
            // The stored value is used unchecked as an index into the two-item list, so anything
            // other than 0 or 1 makes voices.get throw IndexOutOfBoundsException.
            int sex = MMKVUtils.getInt("sex");
            VoiceBean voiceBean =new VoiceBean();
            // Row 0 is the female voice and row 1 the male voice, matching stored values 0 and 1.
            voiceBean.setSex("女声");
            voices.add(voiceBean);
            VoiceBean voiceBean1 =new VoiceBean();
            voiceBean1.setSex("男声");
            voices.add(voiceBean1);
            ((VoiceBean) voices.get(sex)).setCheck(true);

        }
        else
        {
            MMKVUtils.getInstance();
            int i = MMKVUtils.getInt("vadMdn");
            VoiceBean voiceBean =new VoiceBean();
            // Here row 0 is far-field pickup and row 1 is near-field, stored under vadMdn.
            voiceBean.setSex("远场");
            voices.add(voiceBean);
            VoiceBean voiceBean1 =new VoiceBean();
            voiceBean1.setSex("近场");
            voices.add(voiceBean1);
            ((VoiceBean) voices.get(i)).setCheck(true);
        }
        adapter =new VoiceAdapter(voices,context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new VoiceAdapter.OnVoiceItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Row 0 stores 0 and any other position stores 1; for example, tapping row 1 of
                // the pickup list writes vadMdn = 1.
                if (type==0)
                {
                    if (position==0)
                    {
                        MMKVUtils.getInstance();
                        MMKVUtils.put("sex",0);
                    }
                    else
                    {
                        MMKVUtils.getInstance();
                        MMKVUtils.put("sex",1);
                    }
                }
                else
                {
                    if (position==0)
                    {
                        MMKVUtils.getInstance();
                        MMKVUtils.put("vadMdn",0);
                    }
                    else
                    {
                        MMKVUtils.getInstance();
                        MMKVUtils.put("vadMdn",1);
                    }
                }
                // All flags are cleared before the tapped row is set, so exactly one row stays
                // checked.
                for (int i=0;i<voices.size();i++)
                {
                    ((VoiceBean) voices.get(i)).setCheck(false);
                }
                ((VoiceBean) voices.get(position)).setCheck(true);
                dismiss();
            }
        });

    }
}
