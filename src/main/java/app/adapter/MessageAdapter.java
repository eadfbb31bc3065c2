/*
 * Each bind writes the bean, sets the side and background from isMe, flushes, then sets the speak
 * listener again. A tap reports the row's position at tap time to the listener set through
 * setItemClickListener. The adapter makes no notify calls, so list changes must be announced by
 * the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.Mode2Bean;
import com.quabemex.explainTranslation.databinding.ItemMode2Binding;

import java.util.List;

/**
 * Mode2 conversation: one item_mode2 row (title and text) per Mode2Bean, on the end side when
 * isMe is true and on the start side otherwise. A tap on the speak icon reports the row's
 * position.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    /**
     * Kept only to resolve the two background colours.
     */
    public Context context;
    public List<Mode2Bean> items;
    public ItemClickListener listener;

    public MessageAdapter(Context context, List<Mode2Bean> items) {
        this.context = context;
        this.items = items;
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        public ItemMode2Binding binding;

        public MessageHolder(ItemMode2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ItemMode2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        Mode2Bean bean = items.get(position);
        holder.binding.setVm(bean);
        // Gravity and colour come from the same isMe value. True gives END with list_bgc. False
        // gives START with list_bgc_right.
        holder.binding.linear.setGravity(bean.isMe() ? Gravity.END : Gravity.START);
        holder.binding.constraint.setBackgroundColor(context.getResources().getColor(bean.isMe() ? R.color.list_bgc : R.color.list_bgc_right));
        // The flush comes after gravity and colour, so the row is complete before it is drawn.
        holder.binding.executePendingBindings();
        holder.binding.speak.setOnClickListener(view -> onSpeakClicked(holder));
    }

    private void onSpeakClicked(MessageHolder holder) {
        // A tap is dropped when the row has no position or no listener is set.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
