/*
 * Binds each home bean to a speech row by data binding alone, so the layout's expressions decide
 * what appears; no click handling or per-item styling is added.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.HomeBean;
import com.quabemex.explainTranslation.databinding.ItemSpeechBinding;

import java.util.List;

public class SpeechAdapter extends RecyclerView.Adapter<SpeechAdapter.SpeechHolder> {

    /**
     * Held by reference and read on every bind.
     */
    public List<HomeBean> items;
    public Context context;
    /**
     * Holds only the latest inflated row; bindItem uses the holder's own binding.
     */
    public ItemSpeechBinding binding;

    public SpeechAdapter( Context context,List<HomeBean> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public SpeechHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_speech,parent,false);
        return new SpeechHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SpeechHolder holder, int position) {
        bindItem(holder,position);
    }

    public void bindItem(SpeechHolder holder, int position){
         holder.binding.setVm(items.get(position));
        // Applies the variable immediately so the row's views are filled before layout.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ?0:items.size();
    }

    public class SpeechHolder extends RecyclerView.ViewHolder {

        public ItemSpeechBinding binding;

        public SpeechHolder(ItemSpeechBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
