/*
 * Shows face-to-face message beans in a RecyclerView through ListAdapter, which holds the current
 * list and diffs each submitted list with the nested callback. bindItem sets the bean as the
 * binding variable and then aligns and colours the row by the speaker flag. It recolours the
 * source and target text with spans, swaps the speak icon between a GIF and a static image, and
 * wires the speak button. Taps reach one registered listener as the holder's current adapter
 * position. Binding also writes the GIF-loaded flag back onto the bean.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.databinding.ItemFaceToFaceNewBinding;
import com.bumptech.glide.Glide;

public class FaceToFaceAdapter extends ListAdapter<FaceToFaceMessageNewBean, FaceToFaceAdapter.FaceToFaceHolder> {
    public Context context;
    /**
     * Keeps only the most recently inflated row; bindItem always uses the holder's own binding.
     */
    public ItemFaceToFaceNewBinding binding;
    /**
     * Stays null until setOnItemClickListener is called, and speak taps are dropped while it is
     * null.
     */
    public OnSpeakClickListener listener;

    public FaceToFaceAdapter(Context context) {
        super(new FaceToFaceDiffCallback());
        this.context = context;
    }

    public class FaceToFaceHolder extends RecyclerView.ViewHolder {

        public ItemFaceToFaceNewBinding binding;

        public FaceToFaceHolder(ItemFaceToFaceNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FaceToFaceHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Recycled holders come through here too, so each branch sets both gravity and background to
     * overwrite the previous item's look.
     */
    public void bindItem(FaceToFaceHolder holder, int position) {

        FaceToFaceMessageNewBean bean = getItem(position);

        holder.binding.setVm(bean);

        // A null speaker flag takes the else branch, like true; only an explicit false gets start
        // alignment and the other background.
        if (bean.getMe() != null && !bean.getMe()) {

            holder.binding.linear.setGravity(Gravity.START);

            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.list_bgc_right));

        } else {

            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.list_bgc));

            holder.binding.linear.setGravity(Gravity.END);

        }

        // No span is applied when the length is zero or less. Example: source "hello world" with
        // length 5 and no message id colours indexes 5 to 11, " world", red.
        if (bean.getFinallyTextLength() > 0) {
            // Without a message id only the tail after finallyTextLength is red; with one, the
            // whole text takes home_normal.
            if (bean.getMsgId() == null) {
                String str = bean.getSourceText().toString();
                SpannableString spannableString_original_text = new SpannableString(str);
                spannableString_original_text.setSpan(new ForegroundColorSpan(Color.RED),
                        bean.getFinallyTextLength(),bean.getSourceText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.textSource.setText(spannableString_original_text);
            } else {
                String str = bean.getSourceText().toString();
                SpannableString spannableString_original_text = new SpannableString(str);
                spannableString_original_text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.home_normal)),0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.binding.textSource.setText(spannableString_original_text);
            }
        }

        // Boolean.TRUE.equals treats a null play flag as not playing instead of throwing on
        // unboxing.
        if (Boolean.TRUE.equals(bean.isPlay())) {
            bean.setGifLoaded(true);
            Glide.with(context).asGif().load(R.raw.audio_start).into(holder.binding.speak);

            String str = bean.getTargetText().toString();
            SpannableString spannableString_target_text = new SpannableString(str);
            // The red range starts at position and stops before endposition; e.g. 2 and 5 on
            // "abcdef" colour "cde".
            spannableString_target_text.setSpan(new ForegroundColorSpan(Color.RED),
                    bean.getPosition(),bean.getEndposition(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.textTarget.setText(spannableString_target_text);

        } else {

            bean.setGifLoaded(false);
            Glide.with(context).load(R.mipmap.icon_speak_play).into(holder.binding.speak);

            String str = bean.getTargetText().toString();
            SpannableString spannableString_target_text = new SpannableString(str);
            // Colouring the whole target text replaces any red range that an earlier bind of this
            // view left.
            spannableString_target_text.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.home_select)),
                    0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.binding.textTarget.setText(spannableString_target_text);

        }

        // Applies the binding variable now so the row's views are current before layout.
        holder.binding.executePendingBindings();

         // The listener is replaced on each bind and reads the position at tap time, not at bind
         // time.
         holder.binding.speak.setOnClickListener((view -> onSpeakClicked(holder,view)));

    }

    @NonNull
    @Override
    public FaceToFaceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_face_to_face_new, parent, false);
        return new FaceToFaceHolder(binding);
    }

    // 在这个方法中处理语音图片的点击事件

    private void onSpeakClicked(FaceToFaceHolder holder,View view) {
        int adapterPosition = holder.getAdapterPosition(); // 列表项可能已被移除或移动，用adapterPosition获取当前准确位置
        // NO_POSITION means the holder no longer maps to an item, so that tap is ignored.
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
    public static class FaceToFaceDiffCallback extends DiffUtil.ItemCallback<FaceToFaceMessageNewBean> {

        @Override
        public boolean areItemsTheSame(@NonNull FaceToFaceMessageNewBean oldItem, @NonNull FaceToFaceMessageNewBean newItem) {
            // Identity is the bean's equals; if that is not overridden, only the same object
            // counts as the same item.
            return isSameMessage(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FaceToFaceMessageNewBean oldItem, @NonNull FaceToFaceMessageNewBean newItem) {
            // areItemsTheSame为true时才进行内容比较
            return hasSameContent(oldItem, newItem);
        }

        // return true if both items are equal
        public boolean isSameMessage(FaceToFaceMessageNewBean oldItem, FaceToFaceMessageNewBean newItem) {
            return oldItem.equals(newItem);
        }

        // return true if the source texts are equal and both items are playing
        public boolean hasSameContent(FaceToFaceMessageNewBean oldItem, FaceToFaceMessageNewBean newItem) {
            // Any pair where either play flag is false or null reports changed content, so such
            // rows are rebound after every submitted list. E.g. both texts "hi" but neither
            // playing gives false.
            return oldItem.getSourceText().equals(newItem.getSourceText()) && Boolean.TRUE.equals(oldItem.isPlay()) && Boolean.TRUE.equals(newItem.isPlay()); // 返回false刷新界面
        }
    }

}
