package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.bean.TalkRecordItemBean;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkWorkBinding;

import java.util.List;

/**
 * One stored business talk: an item_business_talk_work row per TalkRecordItemBean.ListBean, on
 * the own side (layout2) when isIsMe is true and on the other side (layout1) otherwise. Every
 * element of items must be a ListBean.
 */
public class TalkRecordAdapter extends RecyclerView.Adapter<TalkRecordAdapter.TalkRecordHolder> {
    public List items;

    public TalkRecordAdapter(List items, Context context) {
        this.items = items;
    }

    public class TalkRecordHolder extends RecyclerView.ViewHolder {
        public ItemBusinessTalkWorkBinding binding;

        public TalkRecordHolder(ItemBusinessTalkWorkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public TalkRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TalkRecordHolder(ItemBusinessTalkWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TalkRecordHolder holder, int position) {
        TalkRecordItemBean.ListBean item = (TalkRecordItemBean.ListBean) items.get(position);
        // The layout's variable is a live message bean, so the pending first pass (which clears
        // the texts) runs before the record's own texts are written.
        holder.binding.executePendingBindings();
        holder.binding.layout1.setVisibility(item.isIsMe() ? View.GONE : View.VISIBLE);
        holder.binding.layout2.setVisibility(item.isIsMe() ? View.VISIBLE : View.GONE);
        holder.binding.name1.setText(item.getTalkCustomerNickName());
        holder.binding.name2.setText(item.getTalkCustomerNickName());
        holder.binding.targetText1.setText(item.getTargetText());
        holder.binding.targetText2.setText(item.getTargetText());
        holder.binding.image1.setImageResource(item.image());
        holder.binding.image2.setImageResource(item.image());
        // Stored records carry no audio.
        holder.binding.image1Audio.setVisibility(View.GONE);
        holder.binding.image2Audio.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
