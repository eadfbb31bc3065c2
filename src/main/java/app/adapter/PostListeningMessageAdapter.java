/*
 * Binds the caller's list of PostListeningMessageBean to rows of item_post_listening_message,
 * handing each bean to the layout's vm variable. The constructor keeps the list reference itself,
 * so the caller must notify the adapter after changing it. Text colour depends on each bean's
 * type, and every row gets the same left-side background.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.PostListeningMessageBean;
import com.quabemex.explainTranslation.databinding.ItemPostListeningMessageBinding;

import java.util.List;

public class PostListeningMessageAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list, read at bind time; getItemCount treats null as empty.
     */
    public List items;
    public ItemPostListeningMessageBinding binding;
    public OnItemClickListener listener;

    public PostListeningMessageAdapter(List imageGalleryList, Context context) {
        this.items = imageGalleryList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PostListeningViewHolder) holder, position);
    }

    @Override
    public PostListeningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_post_listening_message, parent, false);
        return new PostListeningViewHolder(binding);
    }

    public class PostListeningViewHolder extends RecyclerView.ViewHolder {

        public ItemPostListeningMessageBinding binding;

        public PostListeningViewHolder(final ItemPostListeningMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(PostListeningViewHolder holder, int position) {
        PostListeningMessageBean vm = (PostListeningMessageBean) items.get(position);
        holder.binding.setVm(vm);
        // Type "temp" gets the postlistening colour and any other type white; both branches set a
        // colour, so recycled rows never keep the old one. getType must be non-null here.
        if (((PostListeningMessageBean) items.get(position)).getType().equals("temp")){
            holder.binding.textSource.setTextColor(context.getResources().getColor(R.color.postlistening));
        }else {
            holder.binding.textSource.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Applied on each bind regardless of type, so all rows share this background.
        holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.text_business_left));
        // Pushes the pending vm bindings through immediately, so the reused row shows this bean
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int way);
    }
}
