/*
 * Lists language beans by name. Rows whose download flag is set show a checkbox bound to the
 * bean's check flag; the rest show an image instead. Image taps and checkbox ticks are passed by
 * position to one listener from setOnItemListener, which must be set before the first tap or tick.
 * Check changes are written into the caller's list, and the row is then redrawn.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectLanguageCheckBean;
import com.quabemex.explainTranslation.databinding.ItemSelectLanguageBinding;

import java.util.List;

public class SelectLanguageAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference; checkbox changes update these beans directly.
     */
    public List<SelectLanguageCheckBean> items;
    public ItemSelectLanguageBinding binding;
    /**
     * Called directly with no null check, so it must be set before any row is tapped or ticked.
     */
    public OnLanguageActionListener listener;


    public class LanguageHolder extends RecyclerView.ViewHolder{
      public ItemSelectLanguageBinding binding;

        public LanguageHolder(ItemSelectLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SelectLanguageAdapter (List<SelectLanguageCheckBean> items, Context context){
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_select_language,parent,false);
        return new LanguageHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LanguageHolder)holder, position);
    }

    public void  bindItem(LanguageHolder holder,int position){
          holder.binding.text.setText(items.get(position).getName());

          //当集合中的是否下载字段为true的时候才可以出现CheckBox框进行选择
        if (items.get(position).getIsDown()){
            holder.binding.image.setVisibility(View.GONE);
            holder.binding.check.setVisibility(View.VISIBLE);
            // The old listener is detached before setChecked, so restoring this bean's state on a
            // recycled row cannot fire the callback of the row it showed before and overwrite that
            // bean.
            holder.binding.check.setOnCheckedChangeListener(null);
            holder.binding.check.setChecked(items.get(position).isCheck());
        }else {
            // Rows that are not downloaded show the image in place of the checkbox.
            holder.binding.image.setVisibility(View.VISIBLE);
            holder.binding.check.setVisibility(View.GONE);
        }
        holder.binding.executePendingBindings();
          // The position from this bind is what reaches onImageClick.
          holder.binding.image.setOnClickListener((view -> {
               onImageClick(position,view);
          }));
        // It is attached only after setChecked, so the restored state above never reaches it.
        holder.binding.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The flag is saved before notifyItemChanged, so the rebind reads the new state;
                // only a tick, not an untick, also calls onChecked.
                items.get(position).setCheck(isChecked);
                if (isChecked){
                    notifyItemChanged(position);
                    listener.onChecked(position);
                }else {
                    notifyItemChanged(position);
                }
            }
        });
    }

    private void onImageClick(int position, View view){
            listener.onImageClick(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0:items.size();
    }
    //自定义监听器接口
    public interface OnLanguageActionListener {
        /**
         * Receives the position of a row whose image was tapped.
         */
        void onImageClick(int position);
        /**
         * Receives the position of a row whose checkbox was just ticked.
         */
        void onChecked(int position);
    }
    //设置监听接口
    public void setOnItemListener(OnLanguageActionListener listener) {
        this.listener = listener;
    }


}
