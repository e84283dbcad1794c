/*
 * Sends a push token to the server in the background. Companion.enqueue puts the token in the work
 * input and schedules one unique job. doWork reads it back, checks connectivity and makes a
 * blocking call through the ApiService resolved from the injector. A missing token fails the job
 * outright, while no network, a non-2xx response or any thrown error asks WorkManager to retry
 * with the linear backoff set at enqueue.
 */
package com.galbeto.girls.online.night;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.WorkerParameters;

import com.galbeto.girls.online.night.remote.ApiService;

import java.util.concurrent.TimeUnit;

import unnamed.ClientInfo;
import unnamed.Connectivity;
import retrofit2.Response;
import org.kodein.di.KodeinAwareKt;
import kotlin.Lazy;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.anko.SystemServicesKt;
import org.kodein.di.TypesKt;
import kotlin.Unit;

public final class PushWorker extends BaseWorker {
  public static final PushWorker.Companion Companion;
  /**
   * Resolved through BaseWorker's injector on the first getServer call, bound under the ApiService
   * type captured by ServerType.
   */
  private final Lazy serverDelegate;
  static final KProperty[] serverProperties;

  @Override
  public ListenableWorker.Result doWork() {
    ListenableWorker.Result result;
    String token = getInputData().getString("token");
    if (token == null) {
      // Failure, not retry: the input data never changes between attempts, so a retry could not
      // find a token either.
      result = ListenableWorker.Result.failure();
      Intrinsics.checkExpressionValueIsNotNull(result, "Result.failure()");
      return result;
    }
    Intrinsics.checkExpressionValueIsNotNull(token, "inputData.getString(\"tok\u2026: return Result.failure()");
    Context appContext = getApplicationContext();
    Intrinsics.checkExpressionValueIsNotNull(appContext, "applicationContext");
    // Checked before the request so that offline runs retry without spending a network call.
    if (!Connectivity.isConnected(SystemServicesKt.getConnectivityManager(appContext))) {
      result = ListenableWorker.Result.retry();
      Intrinsics.checkExpressionValueIsNotNull(result, "Result.retry()");
      return result;
    } else {
      try {
        ApiService service = this.getServer();
        // execute blocks until the response arrives; doWork runs on a background thread, so
        // blocking here is allowed.
        Response<Unit> response = service.fetchSingleKey(token, ClientInfo.of(appContext)).execute();
        Intrinsics.checkExpressionValueIsNotNull(response, "response");
        // isSuccessful covers codes 200 through 299, so a 204 ends the job and a 500 schedules a
        // retry.
        if (response.isSuccessful()) {
          result = ListenableWorker.Result.success();
          Intrinsics.checkExpressionValueIsNotNull(result, "Result.success()");
        } else {
          result = ListenableWorker.Result.retry();
          Intrinsics.checkExpressionValueIsNotNull(result, "Result.retry()");
        }
      } catch (Throwable err) {
        // Any error, including network and parsing failures, is logged and turned into a retry
        // rather than propagating out of doWork.
        Timber.e(err);
        result = ListenableWorker.Result.retry();
        Intrinsics.checkExpressionValueIsNotNull(result, "Result.retry()");
      }

      return result;
    }
  }

  private final ApiService getServer() {
    return (ApiService)this.serverDelegate.getValue();
  }

  static {
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl serverProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PushWorker.class), "server", "getServer()Lcom/galbeto/girls/online/night/remote/ApiService;");
    Reflection.property1(serverProperty);
    properties[0] = serverProperty;
    serverProperties = properties;
    Companion = new PushWorker.Companion();
  }

  public PushWorker(Context context, WorkerParameters params) {
    super(context, params);
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(params, "params");
    // Only prepares the delegate; the ApiService is looked up when getServer is first called.
    this.serverDelegate = KodeinAwareKt.Instance(this, TypesKt.TT(new ServerType()), null).provideDelegate(this, PushWorker.serverProperties[0]);
  }

  public static final class Companion {
    public final void enqueue(Context context, String token) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(token, "token");
      OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushWorker.class);
      Data.Builder dataBuilder = new Data.Builder();
      dataBuilder.putString("token", token);
      requestBuilder.setInputData(dataBuilder.build());
      // With a linear policy, retry waits grow by WorkManager's minimum backoff, 10 s, per attempt:
      // about 10 s, 20 s, 30 s.
      requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS);
      OneTimeWorkRequest request = requestBuilder.build();
      // REPLACE cancels any pending or running PUSH job, so only the most recently enqueued token
      // is sent.
      WorkManager.getInstance(context).enqueueUniqueWork("PUSH", ExistingWorkPolicy.REPLACE, request);
    }

    private Companion() {
    }
  }
}
