/*
 * Lists speak beans and colours each row's data text to show playback progress. Finished items are
 * drawn wholly in black. For the others the text view is purple, and a black span covers the
 * characters before the play position. The caller's list is held by reference and read on each
 * bind.
 */
package app.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SpeakNewBean;
import com.quabemex.explainTranslation.databinding.ItemSpeakNewBinding;

import java.util.List;

public class SpeakAdapter extends RecyclerView.Adapter<SpeakAdapter.SpeakHolder> {
    /**
     * Held by reference and read on every bind.
     */
    public List<SpeakNewBean> items;
    public Context context;
    public ItemSpeakNewBinding binding;


    public SpeakAdapter(List<SpeakNewBean> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull SpeakAdapter.SpeakHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(SpeakHolder holder, int position){

        // The bean is set as the binding variable before the colour changes below.
        holder.binding.setVm(items.get(position));

        // Finished items change only the text colour; no span is built.
        if(items.get(position).isEnd()){
            holder.binding.data.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            // Purple is the base colour, and the span below paints the played prefix over it in
            // black.
            holder.binding.data.setTextColor(context.getResources().getColor(R.color.purple_500));
           String str = items.get(position).getData();
            // Example: data "hello" with play position 2 shows "he" black and "llo" purple,
            // because the span ends before index 2.
            SpannableString spannableString = new SpannableString(str);
            // 已播放的部分显示为黑色
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)),0,items.get(position).getPlayPosition(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.data.setText(spannableString);
        }
        // Applies the binding variable now so the row's views are current before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0:items.size();
    }

    @NonNull
    @Override
    public SpeakAdapter.SpeakHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on each inflate; holders keep their own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_speak_new,parent,false);
        return new SpeakHolder(binding);
    }

    public class SpeakHolder extends RecyclerView.ViewHolder{

        public ItemSpeakNewBinding binding;

        public SpeakHolder(ItemSpeakNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
