/*
 * Each bind puts the record into the row's data-binding variable and flushes it at once. The tap
 * listener is set again on every bind and looks the position up only when the row is tapped. Items
 * and listener are public fields that can be replaced from outside. The adapter makes no notify
 * calls, so whoever changes the list must tell RecyclerView.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.bean.GetLastRecordBean;
import com.quabemex.explainTranslation.databinding.ItemPostListeningBinding;

import java.util.List;

/**
 * Post-listening history: one item_post_listening row (title and duration) per GetLastRecordBean.
 * The caller's list is kept by reference; a tap on a row reports its position.
 */
public class ListeningAdapter extends RecyclerView.Adapter<ListeningAdapter.ListeningHolder> {
    public List<GetLastRecordBean> items;
    public OnItemClickListener listener;

    /**
     * The context is not kept. A null list is allowed and shows as zero rows.
     */
    public ListeningAdapter(List<GetLastRecordBean> items, Context context) {
        this.items = items;
    }

    public class ListeningHolder extends RecyclerView.ViewHolder {
        public ItemPostListeningBinding binding;

        public ListeningHolder(ItemPostListeningBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ListeningHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListeningHolder(ItemPostListeningBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListeningHolder holder, int position) {
        // Flushing right after setVm updates the views now rather than on the next frame, so a
        // recycled row shows this record and not its previous one.
        holder.binding.setVm(items.get(position));
        holder.binding.executePendingBindings();
        holder.binding.layout2.setOnClickListener(view -> onRowClicked(holder));
    }

    private void onRowClicked(ListeningHolder holder) {
        // The position is read at tap time instead of captured from onBindViewHolder's argument,
        // because rows may have moved since the bind. NO_POSITION (-1) means the row is being
        // removed or a layout is pending, and the tap is then dropped, as it is when no listener
        // is set.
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
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
