package logging;

import android.util.Log;

/** Debug log of the app: one line to logcat under the given tag. */
public class DebugLog {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
