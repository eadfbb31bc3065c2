/*
 * Lists voice beans and marks checked ones with a themed label colour and a visible check view. A
 * tap on a row's layout2 view sends the bind-time position to the listener, which must be
 * registered first. The adapter never changes check flags itself, so a new selection shows only
 * after the caller updates the beans and notifies the adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.VoiceBean;
import com.quabemex.explainTranslation.databinding.ItemVoiceBinding;

import java.util.List;

public class VoiceAdapter extends RecyclerView.Adapter<VoiceAdapter.VoiceHolder> {

    /**
     * Held by reference; check flags are read from these beans on each bind.
     */
    public List<VoiceBean> items;
    public Context context;
    public ItemVoiceBinding binding;

    /**
     * Called without a null check, so setOnItemClickListener must run before any row is tapped.
     */
    public OnVoiceItemClickListener listener;

    public VoiceAdapter(List<VoiceBean> items, Context context) {
        this.items = items;
        this.context = context;
        }

    @Override
    public VoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_voice, parent, false);
        return new VoiceHolder(binding);
    }

    @Override
    public void onBindViewHolder(VoiceHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(VoiceHolder holder, int position) {

        holder.binding.setVm(items.get(position));

        // The binding runs before the manual colour and visibility below, so those manual settings
        // are the ones left on the views.
        holder.binding.executePendingBindings();

        // The lambda keeps this bind's position; each rebind replaces it.
        holder.binding.layout2.setOnClickListener((view)-> onItemClick(position,view));

        // Both branches set colour and visibility so a recycled row shows the current item's
        // state.
        if (items.get(position).isCheck()) {
            holder.binding.sex.setTextColor(context.getResources().getColor(R.color.theme));
            holder.binding.check.setVisibility(View.VISIBLE);
        } else {
            holder.binding.sex.setTextColor(context.getResources().getColor(R.color.black));
            holder.binding.check.setVisibility(View.GONE);
        }

    }
    private void onItemClick(int position, View view) {
        listener.onItemClick( position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnVoiceItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnVoiceItemClickListener listener) {
        this.listener = listener;
    }

    public class VoiceHolder extends RecyclerView.ViewHolder {
        public ItemVoiceBinding binding;

        public VoiceHolder(ItemVoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
