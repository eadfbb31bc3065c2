/*
 * Displays face-to-face message beans through ListAdapter, diffing submitted lists with the nested
 * callback. bindItem chooses a left or right bubble drawable, alignment and text colour from the
 * speaker flag. On each side the speak icon is hidden when the play flag is null, a GIF while
 * playing, and a static image otherwise. A separate flag shows or hides an extra image view. Speak
 * taps reach one registered listener as the holder's current adapter position, and binding writes
 * the GIF-loaded flag back onto the bean.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.databinding.ItemFaceToFaceNewBinding;
import com.bumptech.glide.Glide;

public class FaceToFaceAiAdapter extends ListAdapter<FaceToFaceMessageNewBean, FaceToFaceAiAdapter.FaceToFaceAiHolder> {
    public Context context;
    /**
     * Only the latest inflated row is kept here; bindItem works on the holder's own binding.
     */
    public ItemFaceToFaceNewBinding binding;
    public OnSpeakClickListener listener;

    public FaceToFaceAiAdapter(Context context) {
        super(new FaceToFaceAiDiffCallback());
        this.context = context;
    }

    public class FaceToFaceAiHolder extends RecyclerView.ViewHolder {

        public ItemFaceToFaceNewBinding binding;

        public FaceToFaceAiHolder(ItemFaceToFaceNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FaceToFaceAiHolder holder, int position) {
        bindItem(holder, position);
    }


    public void bindItem(FaceToFaceAiHolder holder, int position) {

        FaceToFaceMessageNewBean bean = getItem(position);

        holder.binding.setVm(bean);

        // Only an explicit false takes this left-hand branch; null and true both get the
        // right-hand styling.
        if (bean.getMe() != null && !bean.getMe()) {
            holder.binding.linear.setGravity(Gravity.START);

            // android:background="@drawable/face_left" -- 动态设置背景
            // 需要在代码中拿到View的引用，然后使用setBackgroundResource或setBackground方法来动态设置背景资源。
            holder.binding.constraint.setBackground(ContextCompat.getDrawable(holder.binding.constraint.getContext(), R.drawable.face_left));

            // Text colours are set in both branches so a recycled row never keeps the other side's
            // colour.
            holder.binding.textSource.setTextColor(context.getResources().getColor(R.color.home_select));
            holder.binding.textTarget.setTextColor(context.getResources().getColor(R.color.home_select));

            // The null test must come first, because the else-if unboxes the Boolean and would
            // throw on null.
            if (bean.isPlay() == null) {
                // GONE removes the icon from layout when the bean has no play state at all.
                holder.binding.speak.setVisibility(View.GONE);
            } else if (bean.isPlay()) {
                holder.binding.speak.setVisibility(View.VISIBLE);
                // The bean records that the animated icon is the one now loaded.
                bean.setGifLoaded(true);
                Glide.with(context).asGif().load(R.raw.icon_audio_left).into(holder.binding.speak);
            } else {
                holder.binding.speak.setVisibility(View.VISIBLE);
                bean.setGifLoaded(false);
                Glide.with(context).load(R.mipmap.icon_face_left_audio).into(holder.binding.speak);
            }

        } else {

            holder.binding.constraint.setBackground(context.getResources().getDrawable(R.drawable.face_right));

            holder.binding.linear.setGravity(Gravity.END);

            holder.binding.textSource.setTextColor(context.getResources().getColor(R.color.white));
            holder.binding.textTarget.setTextColor(context.getResources().getColor(R.color.white));

            // Same three-way rule as the left side, with its own GIF and static icon.
            if (bean.isPlay() == null) {
                holder.binding.speak.setVisibility(View.GONE);
            } else if (bean.isPlay()) {
                holder.binding.speak.setVisibility(View.VISIBLE);
                bean.setGifLoaded(true);
                Glide.with(context).asGif().load(R.raw.icon_business).into(holder.binding.speak);
            } else {
                holder.binding.speak.setVisibility(View.VISIBLE);
                bean.setGifLoaded(false);
                Glide.with(context).load(R.mipmap.icon_business_talk_new_play).into(holder.binding.speak);
            }
        }

        // A null ai flag hides the image, the same as false.
        if (bean.getAi() != null && bean.getAi()) {
            holder.binding.image.setVisibility(View.VISIBLE);
        } else {
            holder.binding.image.setVisibility(View.GONE);
        }

        // Applies the binding variable immediately so the views are current before layout.
        holder.binding.executePendingBindings();
        // Set on every bind; the position is read when tapped, so moved rows report where they are
        // now.
        holder.binding.speak.setOnClickListener((view -> onSpeakClicked(holder,view)));

    }


    @NonNull
    @Override
    public FaceToFaceAiHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_face_to_face_new, parent, false);
        return new FaceToFaceAiHolder(binding);
    }

    // 在这个方法中处理语音图片的点击事件

    private void onSpeakClicked(FaceToFaceAiHolder holder,View view) {
        int adapterPosition = holder.getAdapterPosition(); // 列表项可能已被移除或移动，用adapterPosition获取当前准确位置
        // A tap on a holder with NO_POSITION, or before a listener is set, is ignored.
        if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemClick(adapterPosition);
        }
    }


    public void setOnItemClickListener(OnSpeakClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null current list counts as zero rows.
        return getCurrentList() == null ? 0 : getCurrentList().size();
    }

    public interface OnSpeakClickListener {
        void onItemClick(int position);
    }

    // 【1】areItemsTheSame 返回值为 true 时
    // 【2】执行 areContentsTheSame 进行内容比较。
    // 【2.1】如果 areContentsTheSame 返回值为 false 说明属于同一项目但内容发生了变化。
    public static class FaceToFaceAiDiffCallback extends DiffUtil.ItemCallback<FaceToFaceMessageNewBean> {

        @Override
        public boolean areItemsTheSame(@NonNull FaceToFaceMessageNewBean oldItem, @NonNull FaceToFaceMessageNewBean newItem) {
            // Item identity is the bean's equals, which means object identity unless that method
            // is overridden.
            return isSameMessage(oldItem,newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FaceToFaceMessageNewBean oldItem, @NonNull FaceToFaceMessageNewBean newItem) {
            // areItemsTheSame为true时才进行内容比较
            return hasSameContent(oldItem,newItem);
        }

        // return true if both items are equal
        public boolean isSameMessage(FaceToFaceMessageNewBean oldItem, FaceToFaceMessageNewBean newItem){
            return oldItem.equals(newItem);
        }

        // return true if the source texts are equal and both items are playing
        public boolean hasSameContent(FaceToFaceMessageNewBean oldItem, FaceToFaceMessageNewBean newItem){
            // A false or null play flag on either side reports changed content, so that row is
            // rebound on every submitted list.
            return oldItem.getSourceText().equals(newItem.getSourceText()) && Boolean.TRUE.equals(oldItem.isPlay())  && Boolean.TRUE.equals(newItem.isPlay()); // 返回false刷新界面
        }
    }

}
