/*
 * Lists SelectLanguageMobileBean entries for picking a country, colouring each name by its bean's
 * check flag. A tap changes no flags here; it only reports the position to the registered
 * listener, so updating the check flags and refreshing the list are up to the caller.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageMobileBean;
import com.quabemex.explainTranslation.databinding.ItemSelectCountryBinding;

import java.util.List;

public class SelectCountryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * The caller's list, read at bind time; null counts as empty.
     */
    public List items;
    public ItemSelectCountryBinding binding;
    public OnCountrySelectedListener listener;

    public SelectCountryAdapter(List imageGalleryList, Context context) {
        this.items = imageGalleryList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectCountryViewHolder) holder, position);
    }

    @Override
    public SelectCountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_select_country, parent, false);
        return new SelectCountryViewHolder(binding);
    }

    public class SelectCountryViewHolder extends RecyclerView.ViewHolder {

        public ItemSelectCountryBinding binding;

        public SelectCountryViewHolder(final ItemSelectCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(SelectCountryViewHolder holder, int position) {
        SelectLanguageMobileBean vm = (SelectLanguageMobileBean) items.get(position);
        holder.binding.setVm(vm);
        // The reported position is the one captured at bind time, so the caller must notify the
        // adapter after changing the list for taps to stay aligned.
        holder.binding.layout2.setOnClickListener(v->onItemClick(position,v));
        // Checked names use audio_bgc and the rest home_select; both branches set a colour, so
        // recycled rows are reset.
        if (((SelectLanguageMobileBean) items.get(position)).isCheck()){
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.audio_bgc));
        }else {
            holder.binding.name.setTextColor(context.getResources().getColor(R.color.home_select));
        }
        holder.binding.executePendingBindings();
    }

    public interface OnCountrySelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    private void onItemClick(int position, View v) {
        // No null check here, so a listener must be registered before any tap.
        listener.onItemSelected(position);
    }

}
