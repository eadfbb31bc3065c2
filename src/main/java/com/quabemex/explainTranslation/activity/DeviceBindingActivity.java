/*
 * Activates a device from a connected Bluetooth headset name and an activation code, which the
 * user types or scans. Connection changes come from two sources, the HeadsetReceiver broadcasts
 * and a BluetoothHelper callback created on resume. Both post what=1000 with a name or what=2000
 * for a disconnect to MessageHandler, which updates the name label and the buttons. The name label
 * doubles as the connection state, because activation refuses to go on while it still shows the
 * placeholder. Three LiveData streams from ActiveViewModel then close the request dialog and
 * either finish, restart at the splash screen or show an error toast.
 */
package com.quabemex.explainTranslation.activity;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quabemex.explainTranslation.R;
import com.quabemex.explainTranslation.base.BaseActivity;
import com.quabemex.explainTranslation.bean.ActiveResponseBean;
import com.quabemex.explainTranslation.databinding.AcDeviceBindingBinding;
import com.quabemex.explainTranslation.dialog.NetworkRequestDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

import bluetooth.BluetoothHelper;
import logging.DebugLog;
import navigation.ActivityNavigator;
import app.util.ActivityStack;
import app.util.AppUtils;
import app.viewmodel.ActiveViewModel;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class DeviceBindingActivity extends BaseActivity<AcDeviceBindingBinding> {
    /**
     * Registered in initViews and unregistered in onDestroy. Unregistering a receiver that was
     * never registered throws IllegalArgumentException, so these two calls must stay paired.
     */
    public HeadsetReceiver headsetReceiver;
    /**
     * Holds the progress dialog of the current activation request. Each observer and each new
     * activation dismiss it first, so at most one is showing.
     */
    public NetworkRequestDialog requestDialog;
    public MessageHandler messageHandler;

    public static class MessageHandler extends Handler {

        /**
         * Weak so that a queued message does not keep a finished activity alive; once the
         * reference is cleared, handleMessage drops the message.
         */
        public final WeakReference activityRef;

        /**
         * Uses the no-argument Handler constructor, so it is bound to the looper of the thread
         * that constructs it, which is the thread running initViews.
         */
        public MessageHandler(DeviceBindingActivity activity){
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            DeviceBindingActivity activity = (DeviceBindingActivity) activityRef.get();
            if (activity == null) {
                return;
            }
            // Code 1000 carries the connected device name in obj and shows the type view instead
            // of the connect button. Code 2000 restores the placeholder text that activation
            // checks for. Other codes are ignored.
            switch (msg.what){
                case 1000:
                    activity.binding.bluetoothName.setText((String) msg.obj);
                    activity.binding.toConnect.setVisibility(View.GONE);
                    activity.binding.type.setVisibility(View.VISIBLE);
                    break;
                case 2000:
                    activity.binding.bluetoothName.setText(activity.getResources().getString(R.string.activation_tips1_content));
                    activity.binding.toConnect.setVisibility(View.VISIBLE);
                    activity.binding.type.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.bgc_f6)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true)
                .init();
        return R.layout.ac_device_binding;
    }
    /**
     * Created in initViews, where its three LiveData outputs are observed; activate sends the
     * request.
     */
    public ActiveViewModel viewModel;
    @Override
    public void initViews() {
        viewModel = new ViewModelProvider(this).get(ActiveViewModel.class);
        binding.toolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_fanhui));
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        messageHandler = new MessageHandler(this);
        // Headset plug events are only logged; the two ACL actions drive the name label.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_HEADSET_PLUG); // 耳机插拔广播
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED); // 蓝牙连接广播
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        headsetReceiver = new HeadsetReceiver();
        registerReceiver(headsetReceiver, filter); // 注册广播接收器

        // These observers are bound to this activity's lifecycle, so they stop with it and need no
        // manual removal.
        viewModel.getError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String error) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                Toast.makeText(DeviceBindingActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });
        // Any value on the state stream is treated as a lost login: the whole activity stack is
        // cleared and the app restarts at SplashActivity.
        viewModel.getState().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                Toast.makeText(DeviceBindingActivity.this,getResources().getString( R.string.login_failure), Toast.LENGTH_SHORT).show();
                ActivityStack.getInstance().finishAll();
                ActivityNavigator.start(DeviceBindingActivity.this, SplashActivity.class);
                DeviceBindingActivity.this.finish();
            }
        });
        // On success the shared AppUtils.speaking flag is set to true before this screen closes.
        viewModel.getActiveResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                if (requestDialog != null && requestDialog.isShowing()) {
                    requestDialog.dismiss();
                }
                AppUtils.speaking=true;
                Toast.makeText(DeviceBindingActivity.this, getResources().getString(R.string.activation_succcess), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
    private void onNavigationClick(View view) {
        finish();
    }

    /**
     * Starts the custom scanner. The decoded text comes back through onActivityResult, where
     * IntentIntegrator reads it.
     */
    public void Scan(View view) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        //4.设置扫描页面
        intentIntegrator.setCaptureActivity(DeviceBindingScanActivity.class);
        //5.设置二维码格式
        intentIntegrator.setDesiredBarcodeFormats("QR_CODE");
        //6.设置相机ID
        intentIntegrator.setCameraId(0);
        //7.设置是否支持横屏
        intentIntegrator.setOrientationLocked(false);
        //8.设置是否开启扫描声音
        intentIntegrator.setBeepEnabled(true);
        //9.启动自定义扫描二维码页面
        intentIntegrator.initiateScan();
    }

    /**
     * Opens the system Bluetooth settings for pairing. The resulting connection reaches this
     * screen through the ACL broadcasts or, on resume, the helper callback.
     */
    public void ToConnect(View view) {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void activation(View view) {
        String name = binding.bluetoothName.getText().toString();
        String code = binding.bluetoothCode.getText().toString();
        // If the label still holds the placeholder, no 1000 message has arrived since the last
        // reset (for example after a 2000 disconnect), so activation stops here.
        if (getResources().getString(R.string.activation_tips1_content).equals(name)){
            Toast.makeText(this, getResources().getString(R.string.activation_no_connect), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only an exactly empty code is rejected; whitespace passes through unchanged.
        if (code.equals("")){
            Toast.makeText(this, getResources().getString(R.string.activation_not), Toast.LENGTH_SHORT).show();
            return;
        }
        if (requestDialog != null && requestDialog.isShowing()) {
            requestDialog.dismiss();
        }
        requestDialog = new NetworkRequestDialog(this);
        requestDialog.show();
        ActiveResponseBean bean = new ActiveResponseBean();
        bean.setBluetoothName(name);
        bean.setContent(code);
        // The outcome arrives asynchronously through the observers set in initViews, and each of
        // them dismisses this dialog.
        viewModel.activate(this,bean);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //2.获取扫描结果
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that IntentIntegrator did not issue.
        // A cancelled scan yields null contents, which leaves the code field as it was.
        if (scanResult != null) {
            //3.判断Scan方法结果是否为空
            if(scanResult.getContents() != null) {
                //4.获取条形码或二维码(QR)结果
                String content = scanResult.getContents();
                binding.bluetoothCode.setText(content);
            }
        } else {
            //若Scan结果为空，交由父类处理
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(headsetReceiver); // 解注册广播接收器
    }
    @Override
    public void onResume() {
        super.onResume();
        // From Android 12, without BLUETOOTH_CONNECT no helper is made, and the name then changes
        // only through the ACL broadcasts. A new helper is created on every resume.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED){
            // Its callbacks post the same 1000 and 2000 messages as the receiver, so both paths
            // share one UI update.
            BluetoothHelper bluetoothHelper = new BluetoothHelper(this);
            bluetoothHelper.setCallback(new BluetoothHelper.BluetoothCallback() {
                @Override
                public void onConnected(String name) {
                    Message message =new Message();
                    message.what = 1000;
                    message.obj = name;
                    messageHandler.sendMessage(message);
                }
                @Override
                public void onDisconnected() {
                    messageHandler.sendEmptyMessage(2000);
                }
            });
        }
    }
    /**
     * Inner rather than static because it posts to the activity's messageHandler.
     */
    public class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Read for every action but used only in the ACL-connected branch.
            BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                // The state extra defaults to -1 when absent, which falls to the unknown branch.
                // No branch here changes the UI.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        System.out.println("Earphones unplugged");
                        DebugLog.log("devlog","耳机已拔出");
                        break;
                    case 1:
                        System.out.println("Earphones plugged in");
                        DebugLog.log("devlog","耳机已插入");
                        break;
                    default:
                        System.out.println("Unknown headset state");
                        DebugLog.log("devlog","耳机未知");
                        break;
                }
            } else if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                Message message =new Message();
                message.what = 1000;
                // The device name becomes the label text, which activation later sends as the
                // Bluetooth name.
                message.obj = device.getName();
                messageHandler.sendMessage(message);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                messageHandler.sendEmptyMessage(2000);
            }
        }
    }
}
