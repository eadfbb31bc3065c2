/*
 * Shows a face-to-face conversation as a RecyclerView list backed by ListAdapter, so callers
 * submit whole lists and the nested diff callback decides which rows rebind. Each bind reads one
 * FaceToFaceMessageNewBean. Its me flag picks alignment and background, its ai flag shows or hides
 * an icon, and its play flag chooses between an animated GIF and a static play image loaded with
 * Glide. Speaker taps reach one OnSpeakClickListener through the holder's current adapter
 * position.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.databinding.ItemBusinessTalksNewBinding;
import com.bumptech.glide.Glide;

public class FaceToFaceMessageAdapter extends ListAdapter {

    public Context context;
    /**
     * Holds only the binding most recently inflated in onCreateViewHolder; all per-row work goes
     * through the row's own holder binding instead.
     */
    public ItemBusinessTalksNewBinding binding;
    public OnSpeakClickListener listener;

    /**
     * 构造函数
     * @param context 上下文
     */
    public FaceToFaceMessageAdapter(Context context) {
        super(new FaceToFaceMessageDiffCallback());
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return getCurrentList() == null ? 0 : getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((FaceToFaceViewHolder) holder, position);
    }

    @Override
    public FaceToFaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_business_talks_new, parent, false);
        return new FaceToFaceViewHolder(binding);
    }

    public class FaceToFaceViewHolder extends RecyclerView.ViewHolder {
        public ItemBusinessTalksNewBinding binding;

        public FaceToFaceViewHolder(final ItemBusinessTalksNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void bindItem(FaceToFaceViewHolder holder, int position) {
        FaceToFaceMessageNewBean vm = (FaceToFaceMessageNewBean) getItem(position);
        holder.binding.setVm(vm);
        // Only an explicit false aligns the row to the start with the business background; true
        // and null both align it to the end with the audio background.
        if (vm.getMe() != null && !vm.getMe()) {
            holder.binding.linear.setGravity(Gravity.START);
            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.business_bgc));
        } else {
            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.audio_bgc));
            holder.binding.linear.setGravity(Gravity.END);
        }
        // 设置AI图标显示
        if (vm.getAi()!=null && vm.getAi() != false) {
            // Reached only for an explicit true; null and false both hide the icon, so a recycled
            // row never keeps the previous item's icon.
            holder.binding.image.setVisibility(View.VISIBLE);
        } else {
            holder.binding.image.setVisibility(View.GONE);
        }

        // 设置播放按钮状态
        if (vm.isPlay() == null) {
            holder.binding.speak.setVisibility(View.GONE);
        } else {
            // True shows the animated GIF and marks the bean's GIF as loaded; false shows the
            // static play image and clears that mark. Every branch sets visibility, so reused rows
            // are reset.
            if (vm.isPlay()) {
                holder.binding.speak.setVisibility(View.VISIBLE);
                vm.setGifLoaded(true);
                Glide.with(context).asGif().load(R.raw.icon_business)
                        .into(holder.binding.speak);
            } else {
                holder.binding.speak.setVisibility(View.VISIBLE);
                vm.setGifLoaded(false);
                Glide.with(context).load(R.mipmap.icon_business_talk_new_play)
                        .into(holder.binding.speak);
            }
        }

        // Runs the pending vm bindings now rather than on the next frame, so a recycled row shows
        // the new item's values in this same pass.
        holder.binding.executePendingBindings();

        // Re-attached on every bind; the position is looked up at tap time, not captured here.
        holder.binding.speak.setOnClickListener(v -> onSpeakClick(holder, v));
    }

    private void onSpeakClick(FaceToFaceViewHolder holder, View v) {
        // getBindingAdapterPosition gives -1 (NO_POSITION) when the holder no longer maps to an
        // adapter position; such taps, and taps with no listener set, are dropped.
        int position = holder.getBindingAdapterPosition();
        if(position != -1 && listener != null) {
            listener.onSpeakClick(position);
        }

    }

    public void setOnSpeakClickListener(OnSpeakClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpeakClickListener {
        /**
         * 喇叭点击事件
         */
        void onSpeakClick(int position);
    }

    public static class FaceToFaceMessageDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return isSameMessage((FaceToFaceMessageNewBean) oldItem, (FaceToFaceMessageNewBean) newItem);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return isSameContent((FaceToFaceMessageNewBean) oldItem, (FaceToFaceMessageNewBean) newItem);
        }

        /**
         * 判断是否是相同的消息
         * @return true为相同消息，false为不同消息
         */
        public boolean isSameMessage(FaceToFaceMessageNewBean oldItem,
                                     FaceToFaceMessageNewBean newItem) {
            // Identity rests entirely on the bean's own equals.
            return oldItem.equals(newItem);
        }

        /**
         * 判断内容是否有变化
         * @param oldItem 旧的Item
         * @param newItem 新的Item
         * @return true为相同内容，false为不同内容
         */
        public boolean isSameContent(FaceToFaceMessageNewBean oldItem,
                                     FaceToFaceMessageNewBean newItem) {
            // Contents match only when the source texts are equal and both items have play set to
            // TRUE. For example, old and new items with text "abc" and play false count as
            // changed, so that row rebinds on every submit. The old source text must be non-null.
            return oldItem.getSourceText().equals(newItem.getSourceText())
                    && Boolean.TRUE.equals(oldItem.isPlay()) && Boolean.TRUE.equals(newItem.isPlay());
        }

    }
}
