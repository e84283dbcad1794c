/*
 * Runs MainActivity against the local backend and checks the outcomes of its config call: the page
 * from url, the stored last page when lastUrl is set, and LoginActivity for a negative, url-less
 * or failed answer. It also checks the JSON body the activity posts and that finished pages are
 * saved.
 */
package com.galbeto.girls.online.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.galbeto.girls.online.night.local.Preferences;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final LocalBackend backend = new LocalBackend();
    private final MockWebServer server = backend.server;
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches MainActivity and waits until it shows a page or opens another screen. */
    private MainActivity launch(Intent intent, String answer) throws InterruptedException {
        // A null answer becomes HTTP 500, which makes the call fail so that MainActivity falls
        // back to LoginActivity.
        server.enqueue(answer == null ? new MockResponse().setResponseCode(500)
                : new MockResponse().setHeader("Content-Type", "application/json").setBody(answer));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
        // The config call finishes off the test thread, so the loop sleeps and drains the main
        // looper until a WebView exists or an activity was started, giving up after 400 rounds of
        // 10 ms, about four seconds; peek leaves the intent for the caller to take.
        for (int i = 0; i < 400 && activity.findViewById(R.id.web_view) == null && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    private static String page(MainActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void resultWithUrlShowsThePageAndStoresFinishedPages() throws Exception {
        MainActivity activity = launch(new Intent().putExtra("count", 4), "{\"result\":true,\"url\":\"https://page.example/a\"}");
        assertEquals("https://page.example/a", page(activity));

        // This is the request of the first launch; the second launch's request is read at the end
        // of the test.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/service/single", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"packageName\":\"com.galbeto.girls.online.night\""));
        assertTrue(body, body.contains("\"androidId\":\"device-1\""));
        assertTrue(body, body.contains("\"fromPush\":true"));
        assertTrue(body, body.contains("\"pushCount\":4"));

        WebView web = activity.findViewById(R.id.web_view);
        // Calls the installed client as the WebView would when a page finishes, then reads through
        // a new Preferences to show the url was persisted.
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://page.example/b");
        assertEquals("https://page.example/b", new Preferences(app).getLastUrl());

        // The second launch has no "count", and the answer asks for the last url, so the page
        // stored above replaces url.
        MainActivity again = launch(new Intent(), "{\"result\":true,\"lastUrl\":true,\"url\":\"https://page.example/a\"}");
        assertEquals("https://page.example/b", page(again));
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"fromPush\":false"));
    }

    @Test
    public void lastUrlWithoutStoredPageShowsTheUrl() throws Exception {
        assertEquals("https://page.example/a", page(launch(new Intent(), "{\"result\":true,\"lastUrl\":true,\"url\":\"https://page.example/a\"}")));
    }

    @Test
    public void noResultOrFailedCallOpensLogin() throws Exception {
        // Three answers must each lead to login: result false, result true without url, and a 500
        // that fails the call; counter 2 must reach LoginActivity unchanged.
        for (String answer : new String[] {"{\"result\":false,\"url\":\"https://page.example/a\"}", "{\"result\":true}", null}) {
            MainActivity activity = launch(new Intent().putExtra("counter", 2), answer);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(2, next.getIntExtra("counter", 0));
            assertTrue(activity.isFinishing());
        }
    }
}
