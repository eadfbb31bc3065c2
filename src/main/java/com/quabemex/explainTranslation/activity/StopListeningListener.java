/*
 * Handles the user's confirmation to stop listening in a TestActivity. It closes the last speech
 * entry's display, dismisses the confirm dialog, stops the player and the one-second timer, resets
 * the listening UI and flags, and stops the WebSocket service. Most owner state is read and
 * written through TestActivity's static accessors, while views are reached through owner.binding.
 */
package com.quabemex.explainTranslation.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.adapter.SpeakAdapter;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.dialog.SecondDialog;

    // 断开连接确认：结束当前语音、停止计时和后台服务
    public class StopListeningListener implements SecondDialog.ConfirmListener {
        /**
         * The activity whose state this listener changes; it is set once in the constructor.
         */
        public final TestActivity owner;

        public StopListeningListener(TestActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onConfirm() {
            // 1. 列表不为空时，将最后一条语音标记为“播放结束”并刷新显示
            if (TestActivity.getSpeakItems(owner).size() != 0) {
                // currentSpeak is taken to be non-null here because the activity assigns it just
                // before adding it to speakItems, so a non-empty list means it has been set.
                TestActivity.getCurrentSpeak(owner).setEnd(true);

                // 获取最后一条语音对应的 ViewHolder，用于直接更新视图内容
                SpeakAdapter.SpeakHolder holder = (SpeakAdapter.SpeakHolder) owner.binding.recycler
                        .findViewHolderForAdapterPosition(TestActivity.getSpeakItems(owner).size() - 1);

                // The holder is null when the last row is not laid out, for example when it is
                // scrolled off screen; in that case only the bean's end flag is changed.
                if (holder != null) {
                    // 找到文本控件
                    TextView tvData = holder.itemView.findViewById(R.id.data);

                    // 获取文本长度，作为 Span 结束位置
                    int start = TestActivity.getCurrentSpeak(owner).getData().length();

                    // 复用 currentSpeak 的内容，生成带样式的富文本
                    SpannableString spannableString = new SpannableString(TestActivity.getCurrentSpeak(owner).getData());

                    // 将整段文字的前景色设为黑色
                    spannableString.setSpan(new ForegroundColorSpan(owner.getResources().getColor(R.color.black)), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 最终设置到 Holder 的 TextView
                    tvData.setText(spannableString);
                }
            }

            // 2. 关闭当前确认弹窗：避免连续弹窗堆叠
            if (TestActivity.getConfirmDialog(owner) != null && TestActivity.getConfirmDialog(owner).isShowing()) {
                TestActivity.getConfirmDialog(owner).dismiss();
            }

            // 3. 调用 stopPlayer()：
            TestActivity.stopPlayerFor(owner);

            // 4. 取消计时订阅，避免资源泄漏。
            if (TestActivity.getTimerSubscription(owner) != null && !TestActivity.getTimerSubscription(owner).isUnsubscribed()) {
                TestActivity.getTimerSubscription(owner).unsubscribe();
            }

            // 5. 更新 UI 状态：
            owner.binding.image.setImageDrawable(owner.getResources().getDrawable(R.mipmap.icon_bofang));
            owner.binding.time.setVisibility(View.GONE);
            // Clearing listening makes the next frame tap open a new connection instead of this
            // stop dialog; the setters' return values are not needed here.
            TestActivity.setListening(owner, false);
            TestActivity.setNewParagraph(owner, false);
            owner.binding.button.setText("点我开始聆听");

            // 6. 停止后台 WebSocket 服务
            owner.stopService(new Intent(owner, TestActivity.getSocketService(owner).getClass()));
        }
    }
