/*
 * Process-wide setup: stores the instance for static access and initializes AudioRecorder and MMKV
 * once before any activity starts. It also counts started activities to know whether the app is in
 * the foreground.
 */
package com.quabemex.explainTranslation.base;

import recorder.AudioRecorder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {

    public static BaseApplication instance;
    /**
     * Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0, background).
     */
    public int startedActivityCount = 0;
    public boolean inForeground = false;

    /**
     * Returns null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        AudioRecorder.getInstance().init(this);

        MMKV.initialize(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks(){
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Only the step from 0 to 1 started activities marks the app as foregrounded.
                if (++startedActivityCount == 1) {
                    // 从后台返回前台
                    inForeground = true;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                // Reaching zero means no activity is started, so the app is treated as being in
                // the background.
                if (--startedActivityCount == 0) {
                    // 在后台
                    inForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }
}
