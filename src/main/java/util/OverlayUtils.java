package util;

import android.app.Service;
import android.provider.Settings;

/** Whether a service must leave its floating window out: without the overlay permission it cannot add it. */
public class OverlayUtils {

    public static boolean shouldHideOverlay(Service service) {
        return !Settings.canDrawOverlays(service);
    }
}
