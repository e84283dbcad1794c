/*
 * Reads start.url from a system property and hands it to the backend, whose address goes into
 * backend.url before MainActivity is built, so that the app's requests reach it. The test then
 * polls for a WebView or a started activity and prints the JSON that the backend last received. If
 * another screen was started, it builds that screen, and it prints the visible text and page views
 * of whichever screen came up.
 */
package com.galbeto.girls.online.night;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInBackend;

/**
 * The README's start command: starts the stand-in backend and the app in its host, launches
 * MainActivity as the launcher does, and prints the screen that comes up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // With start.url unset the backend answers result false, so the app opens LoginActivity
        // instead of a page.
        StandInBackend backend = new StandInBackend(System.getProperty("start.url"));
        System.setProperty("backend.url", backend.url());
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
            Activity screen = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
            Intent next = null;
            // Polls up to 200 times every 25 ms, about five seconds, draining the main looper each
            // round so that the coroutine's result is handled.
            for (int i = 0; i < 200 && next == null && screen.findViewById(R.id.web_view) == null; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            System.out.println("Backend got: " + backend.lastRequest);
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // The started intent itself builds the next screen, so extras such as counter
                // reach it.
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
        } finally {
            backend.stop();
        }
    }

    private static void print(View view) {
        // Hidden views are skipped along with their children, so only what the screen shows is
        // printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) {
            System.out.println("  page: " + Shadows.shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The hint is printed in parentheses, which names a field that is still empty.
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText() + hint);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
