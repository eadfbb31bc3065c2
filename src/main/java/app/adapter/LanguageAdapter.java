/*
 * Each bind writes the bean, sets the checkbox straight from isCheck, then flushes. Both the row
 * layout and the checkbox call selectItem. It rewrites the check flag of every bean and redraws
 * all rows, so after any valid tap exactly one bean is checked. The chosen language is read by the
 * caller by scanning the beans for isCheck.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.bean.LanguageSettingBean;
import com.quabemex.explainTranslation.databinding.ItemLanguageSettingsBinding;

import java.util.List;

/**
 * App language choice: one item_language_settings row per LanguageSettingBean. Single choice: a
 * tap on a row checks its bean and clears every other one, changing the caller's beans directly.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public List<LanguageSettingBean> items;

    /**
     * The context is not kept. The caller's beans are changed in place by selectItem.
     */
    public LanguageAdapter(List<LanguageSettingBean> items, Context context) {
        this.items = items;
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {
        public ItemLanguageSettingsBinding binding;

        public LanguageHolder(ItemLanguageSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(ItemLanguageSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        holder.binding.setVm(items.get(position));
        // The checkbox toggles itself when tapped, so it is set from the bean here. Tapping an
        // already checked box unchecks it for a moment, then the redraw checks it again.
        holder.binding.check.setChecked(items.get(position).isCheck());
        holder.binding.executePendingBindings();
        holder.binding.layout2.setOnClickListener(view -> selectItem(holder));
        holder.binding.check.setOnClickListener(view -> selectItem(holder));
    }

    private void selectItem(LanguageHolder holder) {
        int position = holder.getAdapterPosition();
        // A row without a position ignores the tap and leaves every flag unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Every bean is written, not just the old and new choice. For a tap at position 2 in
            // four rows, flags become false, false, true, false.
            items.get(i).setCheck(i == position);
        }
        // A full redraw, because both the previously checked row and the tapped row need new
        // checkbox states.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
