/*
 * Each bind writes the message into the binding and shows one of the two bubble halves. It gives
 * both head images the same resource, then flushes the binding and sets the audio listeners again.
 * Both audio icons lead to one callback carrying the row's current position, so the listener
 * cannot tell which side was tapped. Items and listener are public fields. The adapter never
 * notifies RecyclerView, so whoever changes the list must.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkWorkBinding;

import java.util.List;

/**
 * Business talk messages: one item_business_talk_work row per BusinessTalkResponseBean. Only an
 * explicit true from getMe shows the own side (layout2); every other message shows the other side
 * (layout1). A tap on a row's audio icon reports its position.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder> {
    public List<BusinessTalkResponseBean> items;
    public OnItemClickListener listener;

    /**
     * The context is not kept. A null list shows as zero rows.
     */
    public MessageAdapter(Context context, List<BusinessTalkResponseBean> items) {
        this.items = items;
    }

    public class MessageHolder extends RecyclerView.ViewHolder {
        public ItemBusinessTalkWorkBinding binding;

        public MessageHolder(ItemBusinessTalkWorkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public MessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(ItemBusinessTalkWorkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageHolder holder, int position) {
        BusinessTalkResponseBean vm = items.get(position);
        holder.binding.setVm(vm);
        // Boolean.TRUE.equals treats a null getMe as not own, which gives layout1 visible and
        // layout2 gone, without unboxing a null.
        boolean me = Boolean.TRUE.equals(vm.getMe());
        holder.binding.layout1.setVisibility(me ? View.GONE : View.VISIBLE);
        holder.binding.layout2.setVisibility(me ? View.VISIBLE : View.GONE);
        // image() needs a gender; a message without one gets the default head.
        int head = vm.getGender() == null ? R.mipmap.icon_man : vm.image();
        // Both image views get the same head, because which side is visible has already been
        // decided above.
        holder.binding.image1.setImageResource(head);
        holder.binding.image2.setImageResource(head);
        // The flush runs after visibility and images are set, so the row is complete before it is
        // drawn.
        holder.binding.executePendingBindings();
        holder.binding.image1Audio.setOnClickListener(view -> onAudioClicked(holder));
        holder.binding.image2Audio.setOnClickListener(view -> onAudioClicked(holder));
    }

    private void onAudioClicked(MessageHolder holder) {
        // The position is read at tap time, since rows may have shifted since the bind. A tap is
        // dropped when the row has no position (NO_POSITION) or no listener is set.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
