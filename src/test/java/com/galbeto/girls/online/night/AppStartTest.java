/*
 * Checks that the application Robolectric creates has registered the "main" notification channel
 * and a Kodein container. The container must serve the application as Context, Preferences and the
 * install referrer client, and it must serve OkHttpClient and ApiService as single shared objects.
 */
package com.galbeto.girls.online.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.NotificationManager;
import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.galbeto.girls.online.night.local.Preferences;
import com.galbeto.girls.online.night.remote.ApiService;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.kodein.di.DKodein;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.TypesKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    static class Sample {
        @SerializedName("kept")
        String kept = "yes";
        String dropped = "no";
    }

    @Test
    public void appStartsWithChannelAndContainer() {
        MainApp app = (MainApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("main"));

        DKodein direct = KodeinAwareKt.getDirect(app);
        assertSame(app, direct.Instance(TypesKt.TT(Context.class), null));
        assertNotNull(direct.Instance(TypesKt.TT(Preferences.class), null));
        assertNotNull(direct.Instance(TypesKt.TT(InstallReferrerClient.class), null));
        // Two lookups must return the very same object, so these bindings are singletons rather
        // than providers that build a new one each time.
        assertSame(direct.Instance(TypesKt.TT(OkHttpClient.class), null), direct.Instance(TypesKt.TT(OkHttpClient.class), null));
        assertSame(direct.Instance(TypesKt.TT(ApiService.class), null), direct.Instance(TypesKt.TT(ApiService.class), null));

        Gson gson = direct.Instance(TypesKt.TT(Gson.class), null);
        // The expected output holds kept only, because dropped has no @SerializedName and must be
        // left out.
        assertEquals("{\"kept\":\"yes\"}", gson.toJson(new Sample()));
    }
}
