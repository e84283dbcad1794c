/*
 * Exercises FCMService and PushWorker against the local backend. An incoming message must post
 * notification 1 on channel "main". The data fields title and message take precedence over the
 * notification payload, and pushCount is parsed into the "count" extra of the MainActivity intent
 * that the notification opens. A new token must enqueue unique work "PUSH" for PushWorker, and the
 * worker's result must follow its input, the HTTP status and the network state.
 */
package com.galbeto.girls.online.night;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final LocalBackend backend = new LocalBackend();
    private final MockWebServer server = backend.server;
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each call builds a fresh service and reads back notification id 1, the id under which the
     * service is expected to post.
     */
    private Notification receive(Bundle message) {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static Bundle notificationPayload() {
        // The gcm.n keys form the notification part of the RemoteMessage, next to the plain data
        // keys that the tests add.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Note title");
        message.putString("gcm.n.body", "Note body");
        return message;
    }

    private static Intent opened(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void dataFieldsWinOverNotificationFields() {
        Bundle message = notificationPayload();
        message.putString("title", "Data title");
        message.putString("message", "Data message");
        // pushCount arrives as a string and must come out as the int 5 under "count", the extra
        // that MainActivity reads.
        message.putString("pushCount", "5");
        Notification notification = receive(message);
        assertEquals("main", notification.getChannelId());
        assertEquals("Data title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Data message", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent intent = opened(notification);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("count", -1));
    }

    @Test
    public void notificationOnlyMessageAndBadCount() {
        Notification notification = receive(notificationPayload());
        assertEquals("Note title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Note body", notification.extras.getString(Notification.EXTRA_TEXT));
        // With -1 as the default, 0 proves the extra is present: both a missing pushCount and a
        // non-numeric one such as "many" give 0.
        assertEquals(0, opened(notification).getIntExtra("count", -1));

        Bundle bad = notificationPayload();
        bad.putString("pushCount", "many");
        assertEquals(0, opened(receive(bad)).getIntExtra("count", -1));
    }

    @Test
    public void newTokenEnqueuesThePushWorkThatSendsIt() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // This empty 200 answers the token upload made by the enqueued worker, which the test
        // WorkManager set up above has already run when the state is read.
        server.enqueue(new MockResponse());
        Robolectric.buildService(FCMService.class).create().get().onNewToken("tok-1");

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("PUSH").get();
        assertEquals(1, work.size());
        // Backoff policy and delay are not on WorkInfo, so they are read from the stored WorkSpec;
        // linear with 10000 ms makes each retry wait 10 s longer than the last.
        WorkSpec spec = WorkManagerImpl.getInstance(app).getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString());
        assertEquals(PushWorker.class.getName(), spec.workerClassName);
        assertEquals(BackoffPolicy.LINEAR, spec.backoffPolicy);
        assertEquals(10000L, spec.backoffDelayDuration);
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        // The worker sends the token and the device id from LocalBackend as query parameters of
        // service/singlekey.
        assertEquals("/service/singlekey?key=tok-1&androidId=device-1", server.takeRequest().getPath());
    }

    private ListenableWorker.Result work(String token) {
        // Data.EMPTY gives a worker that has no token.
        Data input = token == null ? Data.EMPTY : new Data.Builder().putString("token", token).build();
        return TestListenableWorkerBuilder.from(app, PushWorker.class).setInputData(input).build().doWork();
    }

    @Test
    public void workerOutcomes() throws Exception {
        // Without a token the worker fails at once, and no request reaches the server.
        assertEquals(ListenableWorker.Result.failure(), work(null));
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setResponseCode(200));
        assertEquals(ListenableWorker.Result.success(), work("tok"));
        server.enqueue(new MockResponse().setResponseCode(503));
        assertEquals(ListenableWorker.Result.retry(), work("tok"));
        // A status line with an unparsable code leads to retry, as 503 does, while 200 succeeds;
        // all three reach the server.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 not-a-code"));
        assertEquals(ListenableWorker.Result.retry(), work("tok"));
        assertEquals(3, server.getRequestCount());

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the worker retries without sending anything, so the count stays
        // at 3; the network is restored afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(ListenableWorker.Result.retry(), work("tok"));
        assertEquals(3, server.getRequestCount());
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }
}
