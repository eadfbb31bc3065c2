package app.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Decides per device type whether output through it is usable. The built-in speaker and earpiece
 * always count.
 */
public class AudioOutputChecker {

    public AudioManager audioManager;
    /**
     * The constructor does not set this. While it is null, every Bluetooth device is reported
     * unsupported.
     */
    public BluetoothAdapter bluetoothAdapter;

    public AudioOutputChecker(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Get a list of available audio output devices.
     *
     * @return Array of available audio output devices.
     */
    public AudioDeviceInfo[] getOutputDevices() {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    /**
     * Check if a specific audio device is supported for audio output.
     *
     * @param device AudioDeviceInfo representing the output device.
     * @return true if the device supports audio output, false otherwise.
     */
    public boolean isDeviceSupported(AudioDeviceInfo device) {
        int type = device.getType();

        // Check if the device is one of the supported types
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return true; // These devices are supported

            // isWiredHeadsetOn is a single global flag, so both wired types get the same answer
            // whichever device is passed.
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                // Check if a wired headset is connected
                return audioManager.isWiredHeadsetOn();

            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                // Check if the matching Bluetooth profile is connected
                if (bluetoothAdapter != null) {
                    // A2DP maps to the A2DP profile and SCO to the HEADSET profile. Only
                    // STATE_CONNECTED counts as usable.
                    int profile = (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                            ? BluetoothProfile.A2DP : BluetoothProfile.HEADSET;
                    return bluetoothAdapter.getProfileConnectionState(profile) == BluetoothProfile.STATE_CONNECTED;
                }
                return false;

            // USB devices count only when they are sinks.
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                // USB audio devices are supported when they can output audio
                return device.isSink(); // Device can output audio

            default:
                return false; // Unsupported or unknown device type
        }
    }
}
