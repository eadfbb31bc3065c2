package bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import java.util.List;

/**
 * Looks up, once per setCallback, whether a headset is connected over Bluetooth. Needs
 * BLUETOOTH_CONNECT. The answer comes later, when the system hands over its headset profile.
 */
public class BluetoothHelper {
    public interface BluetoothCallback {
        void onConnected(String name);

        void onDisconnected();
    }

    public final Context context;

    public BluetoothHelper(Activity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * Reports the first connected headset by name, or onDisconnected when there is none or
     * Bluetooth is off or missing.
     */
    public void setCallback(BluetoothCallback callback) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        boolean asked = adapter != null && adapter.isEnabled() && adapter.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                List<BluetoothDevice> devices = proxy.getConnectedDevices();
                adapter.closeProfileProxy(profile, proxy);
                if (devices.isEmpty()) {
                    callback.onDisconnected();
                } else {
                    callback.onConnected(devices.get(0).getName());
                }
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.HEADSET);
        if (!asked) {
            callback.onDisconnected();
        }
    }
}
