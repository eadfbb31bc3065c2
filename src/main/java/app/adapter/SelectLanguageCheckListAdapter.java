/*
 * Binds SelectLanguageCheckBean entries as a single-choice list in item_dialog_select_language
 * rows, reporting picks through its own OnLanguageCheckSelectedListener. Each row shows the
 * language name and either a checkbox tied to the bean's check flag or, in download mode for a
 * language not downloaded, an image. A tap on the row or its checkbox unchecks every other bean,
 * reports the position, checks the tapped bean and refreshes all rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.ItemDialogSelectLanguageBinding;

import java.util.List;

public class SelectLanguageCheckListAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    public ItemDialogSelectLanguageBinding binding;
    public SelectLanguageCheckListAdapter.OnLanguageCheckSelectedListener listener;
    /**
     * Set once in the constructor; true makes downloaded state decide between checkbox and image
     * for each row.
     */
    public boolean downloadMode;

    public SelectLanguageCheckListAdapter(List imageGalleryList, Context context, boolean downloadMode) {
        this.items = imageGalleryList;
        this.context = context;
        this.downloadMode = downloadMode;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectLanguageCheckListViewHolder) holder, position);
    }

    @Override
    public SelectLanguageCheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_dialog_select_language, parent, false);
        return new SelectLanguageCheckListViewHolder(binding);
    }

    public class SelectLanguageCheckListViewHolder extends RecyclerView.ViewHolder {

        public ItemDialogSelectLanguageBinding binding;

        public SelectLanguageCheckListViewHolder(final ItemDialogSelectLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(SelectLanguageCheckListViewHolder holder, int position) {
        holder.binding.text.setText(((SelectLanguageCheckBean) items.get(position)).getName());
        // Only download mode looks at getIsDown: downloaded languages get a checkbox showing their
        // flag, others only the image. Without download mode every row gets the checkbox.
        if (downloadMode){
            if (((SelectLanguageCheckBean) items.get(position)).getIsDown()){
                holder.binding.image.setVisibility(View.GONE);
                holder.binding.check.setVisibility(View.VISIBLE);
                holder.binding.check.setChecked(((SelectLanguageCheckBean) items.get(position)).isCheck());
            }else {
                holder.binding.image.setVisibility(View.VISIBLE);
                holder.binding.check.setVisibility(View.GONE);
            }
        }else {
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.check.setVisibility(View.VISIBLE);
            holder.binding.check.setChecked(((SelectLanguageCheckBean) items.get(position)).isCheck());
        }

        holder.binding.executePendingBindings();
        //抵消复用的影响
        holder.binding.check.setOnCheckedChangeListener(null);

        // Both listeners capture the bind-time position; the full refresh after each tap rebinds
        // visible rows with current positions.
        holder.binding.layout2.setOnClickListener(v->onItemClick(position,v));
        holder.binding.check.setOnClickListener(v->onCheckClick(position,v));

    }

    private void onItemClick(int position, View v) {
        for (int i = 0; i < items.size(); i++) {
            // Only other checked beans are cleared here; the tapped one is set after the callback.
            if (((SelectLanguageCheckBean) items.get(i)).isCheck() && i != position){
                ((SelectLanguageCheckBean) items.get(i)).setCheck(false);
            }
        }
        notifyItemChanged(position);
        // The callback fires while the tapped bean still holds its earlier flag and all others are
        // already unchecked; there is no null check, so the listener must be registered first.
        listener.onItemSelected(position);
        ((SelectLanguageCheckBean) items.get(position)).setCheck(true);
        // Rebinds every row so the cleared and newly checked beans are all redrawn.
        notifyDataSetChanged();
    }
    /**
     * Repeats the row-tap steps for taps landing on the checkbox itself, so both targets update
     * the selection the same way.
     */
    private void onCheckClick(int position, View v) {
        for (int i = 0; i < items.size(); i++) {
            if (((SelectLanguageCheckBean) items.get(i)).isCheck() && i != position){
                ((SelectLanguageCheckBean) items.get(i)).setCheck(false);
            }
        }
        notifyItemChanged(position);
        listener.onItemSelected(position);
        ((SelectLanguageCheckBean) items.get(position)).setCheck(true);
        notifyDataSetChanged();
    }

    public interface OnLanguageCheckSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(SelectLanguageCheckListAdapter.OnLanguageCheckSelectedListener listener) {
        this.listener = listener;
    }
}
