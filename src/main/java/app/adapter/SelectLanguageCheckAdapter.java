/*
 * Shows a language list with a single selectable entry. Each row is a checkbox, or, in download
 * mode, a checkbox or an image depending on whether the language is downloaded. Tapping the row or
 * its checkbox clears every other checked bean, calls the listener with the position, checks the
 * tapped bean and redraws the whole list. Selection state lives in the caller's
 * SelectLanguageCheckBean objects.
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

public class SelectLanguageCheckAdapter extends RecyclerView.Adapter {

    public Context context;
    public List items;
    public ItemDialogSelectLanguageBinding binding;
    public OnLanguageSelectedListener listener;
    /**
     * Fixed at construction; when true, languages not yet downloaded show the image instead of a
     * checkbox.
     */
    public boolean downloadMode;

    public SelectLanguageCheckAdapter(List imageGalleryList, Context context, boolean downloadMode) {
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
        bindItem((SelectLanguageCheckViewHolder) holder, position);
    }

    @Override
    public SelectLanguageCheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_dialog_select_language, parent, false);
        return new SelectLanguageCheckViewHolder(binding);
    }

    public class SelectLanguageCheckViewHolder extends RecyclerView.ViewHolder {

        public ItemDialogSelectLanguageBinding binding;

        public SelectLanguageCheckViewHolder(final ItemDialogSelectLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void bindItem(SelectLanguageCheckViewHolder holder, int position) {
        holder.binding.text.setText(((SelectLanguageCheckBean) items.get(position)).getName());
        // In download mode a downloaded language shows a checkbox that mirrors its check flag and
        // any other shows only the image; outside download mode every row shows the checkbox.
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

        // Row and checkbox taps run the same steps, both using the position captured at bind time.
        holder.binding.layout2.setOnClickListener(v->onItemClick(position,v));
        holder.binding.check.setOnClickListener(v->onCheckClick(position,v));

    }

    private void onItemClick(int position, View v) {
        for (int i = 0; i < items.size(); i++) {
            // Skipping the tapped index leaves its flag for the setCheck(true) that follows.
            if (((SelectLanguageCheckBean) items.get(i)).isCheck() && i != position){
                ((SelectLanguageCheckBean) items.get(i)).setCheck(false);
            }
        }
        notifyItemChanged(position);
        // The listener runs before the tapped bean is checked, so inside the callback the other
        // beans are already cleared but the tapped bean still has its earlier flag. It is called
        // without a null check and must be set first.
        listener.onItemSelected(position);
        ((SelectLanguageCheckBean) items.get(position)).setCheck(true);
        // The full refresh rebinds every row, redrawing both the cleared beans and the newly
        // checked one.
        notifyDataSetChanged();
    }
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

    public interface OnLanguageSelectedListener {
        void onItemSelected(int position);
    }

    public void setOnItemClickListener(OnLanguageSelectedListener listener) {
        this.listener = listener;
    }
}
