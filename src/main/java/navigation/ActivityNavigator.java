package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Starts an activity of this app, with the bundle as its extras where one is given. */
public class ActivityNavigator {

    public static void start(Activity activity, Class<? extends Activity> target) {
        start(activity, target, null);
    }

    public static void start(Activity activity, Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
