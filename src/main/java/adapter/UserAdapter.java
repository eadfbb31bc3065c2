package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.BusinessTalkResponseBean;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalkHeadBinding;

import java.util.List;

/**
 * Members of a business talk room: one item_business_talk_head (head by gender and nickname) per
 * member. The binding of that layout holds no views, so the row's views are found by id.
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserHolder> {
    public List<BusinessTalkResponseBean.SendMsgUserChangeDTO> items;

    public UserAdapter(Context context, List<BusinessTalkResponseBean.SendMsgUserChangeDTO> items) {
        this.items = items;
    }

    public class UserHolder extends RecyclerView.ViewHolder {
        public ItemBusinessTalkHeadBinding binding;

        public UserHolder(ItemBusinessTalkHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public UserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserHolder(ItemBusinessTalkHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserHolder holder, int position) {
        BusinessTalkResponseBean.SendMsgUserChangeDTO user = items.get(position);
        // image() needs a gender; a member without one gets the default head.
        ImageView image = holder.binding.getRoot().findViewById(R.id.image);
        image.setImageResource(user.getGender() == null ? R.mipmap.icon_man : user.image());
        TextView name = holder.binding.getRoot().findViewById(R.id.name);
        name.setText(user.getNickName());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
