/*
 * Only displays rows: each bind casts the element, sets it into the binding and flushes it. No
 * click handling is set up and no notify call is made, so the caller must announce list changes.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.bean.GetRecordItemBean;
import com.quabemex.explainTranslation.databinding.ItemPostListeningItemBinding;

import java.util.List;

/**
 * One stored post-listening session: an item_post_listening_item row (source and target text) per
 * GetRecordItemBean.ListBean. The caller's list is kept by reference.
 */
public class PostListeningItemAdapter extends RecyclerView.Adapter<PostListeningItemAdapter.PostListeningItemHolder> {
    /**
     * The list is raw. Each element is checked only by the cast at bind time, which throws
     * ClassCastException for any other type.
     */
    public List items;

    /**
     * The context is not kept.
     */
    public PostListeningItemAdapter(List items, Context context) {
        this.items = items;
    }

    public class PostListeningItemHolder extends RecyclerView.ViewHolder {
        public ItemPostListeningItemBinding binding;

        public PostListeningItemHolder(ItemPostListeningItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public PostListeningItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostListeningItemHolder(ItemPostListeningItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostListeningItemHolder holder, int position) {
        holder.binding.setVm((GetRecordItemBean.ListBean) items.get(position));
        // The flush updates the row now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
