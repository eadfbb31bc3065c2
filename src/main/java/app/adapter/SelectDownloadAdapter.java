/*
 * Lists download head beans as an image with a check mark, keeping the choice in the caller's own
 * list. A tap on an unchecked image leaves exactly that one item checked, then redraws every row;
 * a tap on the checked item changes nothing.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.SelectDownloadHeadBean;
import com.quabemex.explainTranslation.databinding.ItemSelectDownloadBinding;

import java.util.List;

//点击未选中的item时,先将全部item设为不选中,然后再对点击的item设置选中状态
public class SelectDownloadAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, so selectItem writes the check flags straight into the caller's beans.
     */
    public List<SelectDownloadHeadBean> items;
    public ItemSelectDownloadBinding binding;

    public SelectDownloadAdapter(Context context, List<SelectDownloadHeadBean> items) {
        this.context = context;
        this.items = items;
    }

    public class SelectDownloadHolder extends RecyclerView.ViewHolder {
        public ItemSelectDownloadBinding binding;

        public SelectDownloadHolder(ItemSelectDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectDownloadHolder)holder,position);
    }

    public void bindItem(SelectDownloadHolder holder, int position){
        // getHead supplies the drawable resource id shown for this row.
        holder.binding.image.setImageResource(items.get(position).getHead());
        if(items.get(position).isCheck()){
            holder.binding.check.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_select_download));
        }else {
            // Resource id 0 clears the image, so a recycled row drops an earlier check mark.
            holder.binding.check.setImageResource(0);
        }
        // The lambda keeps the position from this bind; each rebind replaces it.
        holder.binding.image.setOnClickListener((view)->selectItem(position,view));
        holder.binding.executePendingBindings();
    }

    private void selectItem(int position, View view){
        // A tap on the item that is already checked causes no change and no redraw.
        boolean aBoolean = items.get(position).isCheck();
        if (!aBoolean){
                    for(int i = 0; i<items.size(); i++){
                        items.get(i).setCheck(false);
                    }
                    items.get(position).setCheck(true);
                    // A full refresh is used because both the old and the new checked rows change;
                    // e.g. row 2 checked, tap row 0: every flag false, row 0 true, all rows
                    // rebind.
                    notifyDataSetChanged();
            }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0:items.size();
    }

    @NonNull
    @Override
    public SelectDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwritten on each inflate; holders keep their own binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_download,parent,false);
        return new SelectDownloadHolder(binding);
    }

}
