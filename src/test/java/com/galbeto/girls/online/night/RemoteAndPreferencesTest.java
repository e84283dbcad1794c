/*
 * Checks the shared OkHttpClient from the Kodein container and the Preferences store. The client
 * must turn a @RequestHeader value on a Retrofit method into the request tag and log requests
 * through Timber under the tag NETWORK. ApiService must build the singlekey path from its two
 * arguments, and Preferences must keep the last url under last_url in the package's default
 * preferences file.
 */
package com.galbeto.girls.online.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.galbeto.girls.online.night.local.Preferences;
import com.galbeto.girls.online.night.remote.ApiService;
import com.galbeto.girls.online.night.remote.RequestHeader;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.DKodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class RemoteAndPreferencesTest {

    interface Tagged {
        @RequestHeader("marked")
        @GET("tagged")
        Call<Unit> tagged();

        @GET("plain")
        Call<Unit> plain();
    }

    @Rule
    public final LocalBackend backend = new LocalBackend();

    @Test
    public void clientTagsAnnotatedCallsAndLogsUnderNetwork() throws Exception {
        MockWebServer server = backend.server;
        List<String> logs = new ArrayList<>();
        // Collects every Timber line as "tag: message"; uprootAll in finally removes the tree
        // again so later tests do not log into this list.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(tag + ": " + message);
            }
        });
        try {
            DKodein direct = KodeinAwareKt.getDirect((MainApp) RuntimeEnvironment.getApplication());
            List<Object> tags = new ArrayList<>();
            // newBuilder keeps the container client's interceptors and appends this one, which
            // then sees each request after them and records its tag.
            OkHttpClient client = direct.Instance(TypesKt.TT(OkHttpClient.class), null).newBuilder()
                    .addInterceptor(chain -> {
                        tags.add(chain.request().tag());
                        return chain.proceed(chain.request());
                    }).build();
            Tagged api = new Retrofit.Builder().baseUrl(server.url("/")).client(client).build().create(Tagged.class);
            server.enqueue(new MockResponse());
            server.enqueue(new MockResponse());
            api.tagged().execute();
            api.plain().execute();
            assertEquals("marked", tags.get(0));
            assertNull(tags.get(1));
            // The network log must contain the "--> GET url" line for the tagged request.
            assertTrue(logs.toString(), logs.contains("NETWORK: --> GET " + server.url("/tagged")));

            server.enqueue(new MockResponse());
            direct.Instance(TypesKt.TT(ApiService.class), null).fetchSingleKey("k", "d").execute();
            // These two takes consume the tagged and plain requests, so the third one is the
            // ApiService call.
            server.takeRequest();
            server.takeRequest();
            assertEquals("/service/singlekey?key=k&androidId=d", server.takeRequest().getPath());
        } finally {
            Timber.uprootAll();
        }
    }

    @Test
    public void lastUrlIsKeptUnderLastUrlInThePackagePreferences() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences preferences = new Preferences(app);
        preferences.setLastUrl("https://page.example/");
        // Mode 0 is MODE_PRIVATE, and the file is the package name plus _preferences, the default
        // preferences file.
        assertEquals("https://page.example/", app.getSharedPreferences("com.galbeto.girls.online.night_preferences", 0).getString("last_url", null));
        assertEquals("https://page.example/", new Preferences(app).getLastUrl());
    }
}
