package com.quabemex.explainTranslation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quabemex.explainTranslation.activity.MainHomeActivity;
import com.quabemex.explainTranslation.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayDeque;
import java.util.Deque;

/** Test helper: the app's screens as a user moves through them, each started screen over the one that started it. */
final class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    /** Starts the app: the splash screen's device login, then the home screen it opens. */
    MainHomeActivity home() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRunner.run(2000);
        return next(MainHomeActivity.class);
    }

    /** Opens the screen the last click started; the one below pauses and stops. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause().stop();
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        stack.push(screen);
        AppRunner.run(500);
        return screen.get();
    }

    /** Back (or the top screen's own finish): it goes, and the one below restarts and resumes. */
    void back() {
        stack.pop().pause().stop().destroy();
        stack.peek().restart().resume();
        AppRunner.run(500);
    }

    /** The top screen goes to the background (another app) and comes back. */
    void awayAndBack() {
        stack.peek().pause().stop().restart().resume();
        AppRunner.run(500);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
