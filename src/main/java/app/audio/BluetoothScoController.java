/*
 * Drives Android audio routing for a voice session through one AudioManager, fetched in the
 * constructor and shared by every method. It turns Bluetooth SCO on and off, toggles the
 * speakerphone and sets the audio mode. It also inspects the input device list to see whether an
 * SCO or other headset device is present. reset, start, isAvailable and activate build a session
 * on top of the lower-level calls: reset drops SCO, start raises SCO only when findScoDevice finds
 * a device, and activate falls back to the speaker whenever SCO is not on.
 */
package app.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.util.Log;

public class BluetoothScoController {
    public AudioManager audioManager;
    public Context context;

    public BluetoothScoController(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Falls back to "Unknown Device" when the device reports no product name, so logDevices never
     * prints null.
     */
    public final String getDeviceName(AudioDeviceInfo device) {
        CharSequence deviceName = device.getProductName();
        return deviceName != null ? deviceName.toString() : "Unknown Device";
    }

    /**
     * Labels only six device types; every other type, USB included, becomes "Other Device Type".
     */
    public final String getDeviceTypeName(AudioDeviceInfo device) {
        int type = device.getType();
        switch (type) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return "Earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return "Built-in Speaker";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                return "Bluetooth SCO (Bluetooth Headset)";
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                return "Bluetooth A2DP (Bluetooth Headphones)";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                return "Wired Headset";
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return "Wired Headphones";
            default:
                return "Other Device Type";
        }
    }

    /**
     * Scans input devices, not outputs, and returns the first with type TYPE_BLUETOOTH_SCO, or
     * null when none is listed; start() relies on that null to decide whether to bring SCO up.
     */
    public AudioDeviceInfo findScoDevice() {
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        AudioDeviceInfo scoDevice = null;

        for (AudioDeviceInfo device : devices) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                scoDevice = device;
                break;
            }
        }
        return scoDevice;
    }

    public void startSco() {
        // Marks SCO routing on, then asks the system to open the SCO link; stopSco undoes both
        // steps in reverse order.
        audioManager.setBluetoothScoOn(true);
        audioManager.startBluetoothSco();
    }

    public void stopSco() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        // Also turns the speakerphone off, so after stopSco neither SCO nor the speaker is
        // requested.
        audioManager.setSpeakerphoneOn(false);
    }

    public boolean isScoOn() {
        return audioManager.isBluetoothScoOn();
    }

    /**
     * Counts both wired types and both Bluetooth types as headsets; built-in, USB and all other
     * types give false.
     */
    public final boolean isHeadsetType(AudioDeviceInfo device) {
        int type = device.getType();
        return (type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
    }

    /**
     * Returns true as soon as any input device passes isHeadsetType; an empty device list gives
     * false.
     */
    public boolean hasHeadsetDevice() {
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

        for (AudioDeviceInfo device : devices) {
            if (isHeadsetType(device)) {
                return true;
            }
        }
        return false;
    }

    public void startScoVoice(Context context) {
        audioManager.setBluetoothScoOn(true);
        audioManager.startBluetoothSco();
    }

    /**
     * Tears down SCO first, then enters MODE_IN_COMMUNICATION with the speaker on, so a call-style
     * session plays through the speakerphone rather than a Bluetooth headset.
     */
    public void enterCommunicationMode() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Runs the same four steps as enterCommunicationMode, in the same order.
     */
    public void resetCommunicationMode() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Logs each input device's name and type label at error level under the tag "devtest ".
     */
    public void logDevices() {
        AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        for (AudioDeviceInfo device : devices) {
            String deviceName = getDeviceName(device);
            String deviceType = getDeviceTypeName(device);
            Log.e("devtest ", "Device Name: " + deviceName + ", Type: " + deviceType);
        }
    }

    public void useSpeakerphone() {
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * Unlike enterCommunicationMode, this drops back to MODE_NORMAL before turning the speaker on.
     */
    public void routeToSpeakerNormal() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * The speaker is switched off before SCO is raised, so the two routes are never requested
     * together.
     */
    public void routeToBluetoothSco() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(true);
        audioManager.startBluetoothSco();
    }

    /**
     * Leaves SCO state as it is; only the speaker flag and the mode change.
     */
    public void routeToEarpiece() {
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Drops any SCO link left from before, so a session starts on the default route.
     */
    public void reset() {
        stopSco();
    }

    /**
     * Brings SCO up only when a Bluetooth headset is there, so its microphone and earpiece carry
     * the session.
     */
    public void start() {
        if (findScoDevice() != null) {
            startSco();
        }
    }

    /**
     * Playback is possible unless a phone call holds the audio.
     */
    public boolean isAvailable() {
        return audioManager.getMode() != AudioManager.MODE_IN_CALL;
    }

    /**
     * Plays through the speaker unless SCO is carrying the audio to a headset.
     */
    public void activate() {
        if (!isScoOn()) {
            useSpeakerphone();
        }
    }

    /**
     * Takes the same steps as routeToSpeakerNormal, then reads the speakerphone state back and
     * logs when the switch did not take effect.
     */
    public void forceSpeakerphone() {
        audioManager.stopBluetoothSco();
        audioManager.setBluetoothScoOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        if (!audioManager.isSpeakerphoneOn()) {
            Log.e("Audio", "Failed to switch to speakerphone");
        }
    }
}
