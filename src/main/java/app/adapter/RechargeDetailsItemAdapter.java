/*
 * Binds the entries of one duration record, each a GetDurationRecordBean.ItemsBean, into rows of
 * item_recharge_details_item; RechargeDetailsAdapter creates one of these for each outer row. A
 * row's label is a type-specific string with an optional nickname suffix. Its duration colour sets
 * types 1 to 3 apart from the rest, and its time view is hidden when the end time is empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.GetDurationRecordBean;
import com.quabemex.explainTranslation.databinding.ItemRechargeDetailsItemBinding;

import java.util.List;

public class RechargeDetailsItemAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    /**
     * Holds only the last binding inflated; bindItem works through each holder's own binding.
     */
    public ItemRechargeDetailsItemBinding binding;

    public RechargeDetailsItemAdapter(Context context, List imageGalleryList) {
        this.context = context;
        this.items = imageGalleryList;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RechargeDetailsItemViewHolder) holder, position);
    }

    @Override
    public RechargeDetailsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_recharge_details_item, parent, false);
        return new RechargeDetailsItemViewHolder(binding);
    }

    public class RechargeDetailsItemViewHolder extends RecyclerView.ViewHolder {

        public ItemRechargeDetailsItemBinding binding;

        public RechargeDetailsItemViewHolder(final ItemRechargeDetailsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(RechargeDetailsItemViewHolder holder, int position) {
        GetDurationRecordBean.ItemsBean vm = (GetDurationRecordBean.ItemsBean) items.get(position);
        holder.binding.setVm(vm);
        // The suffix stays empty unless a nickname exists; with nickname "abc" the label becomes
        // the type text followed by "-abc".
        String s = "";
        if (((GetDurationRecordBean.ItemsBean) items.get(position)).getUseNickname()!=null){
            s = "-"+((GetDurationRecordBean.ItemsBean) items.get(position)).getUseNickname();
        }
        // Types "1" to "3" colour the duration with the success colour; "4" to "7" and unknown
        // types use home_select. Types "5" and "6" share the business-talks label, and any unknown
        // type gets the other-deductions label. A null type throws, as a Java string switch calls
        // hashCode on it.
        switch (((GetDurationRecordBean.ItemsBean) items.get(position)).getType()){
            case "1":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.success));
                holder.binding.text.setText(context.getResources().getString(R.string.new_user_gift)+s);
                break;
            case "2":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.success));
                holder.binding.text.setText(context.getResources().getString(R.string.order_recharge)+s);
                break;
            case "3":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.success));
                holder.binding.text.setText(context.getResources().getString(R.string.other_gifts)+s);
                break;
            case "4":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.home_select));
                holder.binding.text.setText(context.getResources().getString(R.string.on_site_listening_and_translation)+s);
                break;
            case "5":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.home_select));
                holder.binding.text.setText(context.getResources().getString(R.string.business_Talks)+s);
                break;
            case "6":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.home_select));
                holder.binding.text.setText(context.getResources().getString(R.string.business_Talks)+s);
                break;
            case "7":
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.home_select));
                holder.binding.text.setText(context.getResources().getString(R.string.route_inquiry_mode)+s);
                break;
            default:
                holder.binding.duration.setTextColor(context.getResources().getColor(R.color.home_select));
                holder.binding.text.setText(context.getResources().getString(R.string.other_deductions)+s);
                break;

        }
        // An empty end time hides the time view and any other value shows it; both branches set
        // visibility so reused rows are reset. getEndTime must be non-null.
        if (((GetDurationRecordBean.ItemsBean) items.get(position)).getEndTime().equals("")){
            holder.binding.time.setVisibility(View.GONE);
        } else {
            holder.binding.time.setVisibility(View.VISIBLE);
        }
        // Applies the vm bindings at once so the reused row is drawn with this entry.
        holder.binding.executePendingBindings();
    }
}
