/*
 * Shows purchasable duration packages as a single-choice list: a checked GetGoodsBean gets the
 * selected border and every other one the normal border. A row tap clears every item's check flag,
 * checks the tapped one, reports its position to the registered listener and redraws the whole
 * list. The selection lives in the caller's beans, so it survives rebinding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetGoodsBean;
import com.quabemex.explainTranslation.databinding.ItemRechargeDurationBinding;

import java.util.List;

public class RechargeDurationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    public ItemRechargeDurationBinding binding;
    public OnDurationSelectedListener listener;

    public RechargeDurationAdapter(List imageGalleryList, Context context) {
        this.items = imageGalleryList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RechargeDurationViewHolder) holder, position);
    }

    @Override
    public RechargeDurationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_recharge_duration, parent, false);
        return new RechargeDurationViewHolder(binding);
    }

    public class RechargeDurationViewHolder extends RecyclerView.ViewHolder {

        public ItemRechargeDurationBinding binding;

        public RechargeDurationViewHolder(final ItemRechargeDurationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(RechargeDurationViewHolder holder, int position) {
        GetGoodsBean vm = (GetGoodsBean) items.get(position);
        holder.binding.setVm(vm);
        // The lambda captures the bind-time position; because each tap ends in
        // notifyDataSetChanged, visible rows are rebound and get fresh lambdas.
        holder.binding.layout2.setOnClickListener(v->onItemClick(position,v));
        if (((GetGoodsBean) items.get(position)).isCheck()) {
            holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.buy_border_select));
        } else {
            holder.binding.layout2.setBackground(context.getResources().getDrawable(R.drawable.buy_border_normal));
        }
        holder.binding.executePendingBindings();
    }

    private void onItemClick(int position, View v) {
        // Clearing every flag first leaves only the tapped item checked; for example, tapping row
        // 2 after row 0 leaves row 2 alone as selected.
        for (int i = 0; i < items.size(); i++) {
            ((GetGoodsBean)items.get(i)).setCheck(false);
        }
        ((GetGoodsBean)items.get(position)).setCheck(true);
        // Called without a null check, so the listener must be set before the first tap; it runs
        // after the flags change and so sees the new selection.
        listener.onItemSelected(position);
        notifyDataSetChanged();
    }

    public interface OnDurationSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(OnDurationSelectedListener listener) {
        this.listener = listener;
    }
}
