/*
 * Lists duration records grouped by scope, each row showing a period label and a nested
 * RecyclerView of that record's entries. bindItem maps the record's scope code to a label string,
 * then builds a fresh RechargeDetailsItemAdapter over the record's items for the inner list. The
 * outer list is the caller's own and is read at bind time.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetDurationRecordBean;
import com.quabemex.explainTranslation.databinding.ItemRechargeDetailsBinding;

import java.util.List;

public class RechargeDetailsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    public ItemRechargeDetailsBinding binding;

    public RechargeDetailsAdapter(Context context, List imageGalleryList) {
        this.context = context;
        this.items = imageGalleryList;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RechargeDetailsViewHolder) holder, position);
    }

    @Override
    public RechargeDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_recharge_details, parent, false);
        return new RechargeDetailsViewHolder(binding);
    }

    public class RechargeDetailsViewHolder extends RecyclerView.ViewHolder {

        public ItemRechargeDetailsBinding binding;

        public RechargeDetailsViewHolder(final ItemRechargeDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(RechargeDetailsViewHolder holder, int position) {
        GetDurationRecordBean vm = (GetDurationRecordBean) items.get(position);
        holder.binding.setVm(vm);
        // Scopes "1", "2" and "3" pick the past-day, past-three-day and past-seven-day labels; "4"
        // and any other code get the days-7-ago label. The scope must be non-null, since a Java
        // switch on a null string throws NullPointerException.
        switch (((GetDurationRecordBean) items.get(position)).getScope()){
            case "1":
                holder.binding.text.setText(context.getResources().getString(R.string.past_day));
                break;
            case "2":
                holder.binding.text.setText(context.getResources().getString(R.string.past_3_day));
                break;
            case "3":
                holder.binding.text.setText(context.getResources().getString(R.string.past_7_day));
                break;
            case "4":
                holder.binding.text.setText(context.getResources().getString(R.string.days_7_ago));
                break;
            default:
                holder.binding.text.setText(context.getResources().getString(R.string.days_7_ago));
                break;
        }
        holder.binding.executePendingBindings();

        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // the current record's entries rather than the previous one's.
        RechargeDetailsItemAdapter itemAdapter = new RechargeDetailsItemAdapter(context,((GetDurationRecordBean) items.get(position)).getItems());
        holder.binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Recycled rows keep their decorations, so the count check adds the vertical divider
        // (orientation 1) only once per inner RecyclerView and dividers do not stack.
        if (holder.binding.recycler.getItemDecorationCount() == 0) {
            holder.binding.recycler.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, 1));
        }
        holder.binding.recycler.setAdapter(itemAdapter);
    }
}
