package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.dialog.SecondDialog;

    // 退出确认：关闭对话框并结束页面
    public class ExitConfirmListener implements SecondDialog.ConfirmListener {
        /**
         * Dismisses the activity's current confirmDialog and finishes it, the same steps as the
         * inline listener used for the Back key.
         */
        public final TestActivity owner;

        public ExitConfirmListener(TestActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onConfirm() {
            // 1. 如果确认对话框存在且正在显示，则关闭它，避免界面残留弹窗
            if (TestActivity.getConfirmDialog(owner) != null && TestActivity.getConfirmDialog(owner).isShowing()) {
                TestActivity.getConfirmDialog(owner).dismiss();
            }

            // 2. 将当前活动的 TestActivity 实例退出
            owner.finish();
        }
    }
