/*
 * Each bind sets the bean into the binding and flushes it first. It then sets side, background
 * colour, AI marker, speak icon and target text by hand, so these values override whatever the
 * layout's own expressions wrote. The speak icon is loaded through Glide with the stored context:
 * an animated GIF while playing, a static image otherwise. The red range is read from the bean on
 * every bind, so the caller must notify the row for the highlight to move.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.bean.FaceToFaceMessageNewBean;
import com.quabemex.explainTranslation.databinding.ItemFaceToFaceNewBinding;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Face-to-face conversation over the caller's list: one item_face_to_face_new bubble per
 * FaceToFaceMessageNewBean. Only an explicit false from getMe puts a bubble on the start side.
 * While a bubble plays, its target text is red from getPosition to getEndposition. A tap on the
 * speak icon reports the row's position.
 */
public class FaceToFaceNewAdapter extends RecyclerView.Adapter<FaceToFaceNewAdapter.FaceToFaceNewHolder> {
    /**
     * Kept for colour lookups and Glide loads for as long as the adapter lives.
     */
    public Context context;
    public List<FaceToFaceMessageNewBean> items;
    public OnItemPlayListener listener;

    public FaceToFaceNewAdapter(List<FaceToFaceMessageNewBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class FaceToFaceNewHolder extends RecyclerView.ViewHolder {
        public ItemFaceToFaceNewBinding binding;

        public FaceToFaceNewHolder(ItemFaceToFaceNewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public FaceToFaceNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FaceToFaceNewHolder(ItemFaceToFaceNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaceToFaceNewHolder holder, int position) {
        FaceToFaceMessageNewBean bean = items.get(position);
        holder.binding.setVm(bean);
        holder.binding.executePendingBindings();
        // A null getMe and a true getMe both go to the end side with list_bgc. Only Boolean.FALSE
        // gives the start side with list_bgc_right.
        if (bean.getMe() != null && !bean.getMe()) {
            holder.binding.linear.setGravity(Gravity.START);
            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.list_bgc_right));
        } else {
            holder.binding.linear.setGravity(Gravity.END);
            holder.binding.constraint.setBackgroundColor(context.getResources().getColor(R.color.list_bgc));
        }
        // The AI marker shows only for an explicit true; null hides it.
        holder.binding.image.setVisibility(Boolean.TRUE.equals(bean.getAi()) ? View.VISIBLE : View.GONE);
        // A null isPlay counts as not playing.
        if (Boolean.TRUE.equals(bean.isPlay())) {
            Glide.with(context).asGif().load(R.raw.audio_start).into(holder.binding.speak);
            String text = bean.getTargetText();
            // The end is clamped to the text length so setSpan never gets an end past the text.
            // For example, "hello" (5 chars) with endposition 9 gives end 5. getPosition is not
            // clamped.
            int end = Math.min(bean.getEndposition(), text.length());
            SpannableString spannable = new SpannableString(text);
            // The span is added only when start is below end. For position 5 and end 5, the text
            // shows plain. A start above the end would make setSpan throw.
            if (bean.getPosition() < end) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), bean.getPosition(), end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.binding.textTarget.setText(spannable);
        } else {
            Glide.with(context).load(R.mipmap.icon_speak_play).into(holder.binding.speak);
            // Plain text replaces any coloured spannable left from an earlier playing bind of this
            // recycled row.
            holder.binding.textTarget.setText(bean.getTargetText());
        }
        holder.binding.speak.setOnClickListener(view -> onSpeakClicked(holder));
    }

    private void onSpeakClicked(FaceToFaceNewHolder holder) {
        // The position is taken at tap time and the tap is dropped for NO_POSITION or when no
        // listener is set.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && listener != null) {
            listener.onItemPlay(position);
        }
    }

    public void setOnItemPlayListener(OnItemPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public interface OnItemPlayListener {
        void onItemPlay(int position);
    }
}
