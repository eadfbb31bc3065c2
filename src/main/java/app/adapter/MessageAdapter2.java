/*
 * Each bind casts the element to ModeSpeakBean, sets it into the binding and flushes it, then sets
 * the speak listener again. A tap reports the row's current position to the listener. The adapter
 * makes no notify calls, so whoever changes the list must announce it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.bean.ModeSpeakBean;
import com.quabemex.explainTranslation.databinding.ItemModeBinding;

import java.util.List;

/**
 * One side of the Mode1 conversation: one item_mode card (its text) per ModeSpeakBean. Every
 * element of items must be a ModeSpeakBean. A tap on the speak icon reports the row's position.
 */
public class MessageAdapter2 extends RecyclerView.Adapter<MessageAdapter2.MessageHolder> {
    /**
     * The list is raw, so its element type is checked only by the cast in onBindViewHolder. That
     * cast throws ClassCastException when a row of another type is bound.
     */
    public List items;
    public ItemClickListener listener;

    /**
     * The context is not kept. A null list shows as zero rows.
     */
    public MessageAdapter2(List items, Context context) {
        this.items = items;
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        public ItemModeBinding binding;

        public MessageHolder(ItemModeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ItemModeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        holder.binding.setVm((ModeSpeakBean) items.get(position));
        // The flush shows the new bean now instead of on the next frame.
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

    public void setOnItemClickListener(ItemClickListener listener) {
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
