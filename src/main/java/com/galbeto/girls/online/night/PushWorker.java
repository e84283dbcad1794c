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
import unnamed.ConstructorMarker;
import unnamed.HttpResponse;
import unnamed.InjectorDelegates;
import unnamed.LazyValue;
import unnamed.Logs;
import unnamed.NullChecks;
import unnamed.PropertyRef;
import unnamed.PropertyRefImpl;
import unnamed.Reflections;
import unnamed.SystemServices;
import unnamed.TypeKeys;
import unnamed.UnitResult;

/**
 * Sends a push token to the server in the background. Success, missing input and failure each map
 * to a distinct WorkManager result.
 */
public final class PushWorker extends BaseWorker {
  public static final PushWorker.Companion Companion;
  private final LazyValue server$delegate;
  static final PropertyRef[] serverProperties;

  @Override
  public ListenableWorker.Result doWork() {
    ListenableWorker.Result result;
    String token = getInputData().getString("token");
    // Without a token a retry could never succeed, so the work fails for good instead of retrying.
    if (token == null) {
      result = ListenableWorker.Result.failure();
      NullChecks.checkExpression(result, "Result.failure()");
      return result;
    }
    NullChecks.checkExpression(token, "inputData.getString(\"tok\u2026: return Result.failure()");
    Context appContext = getApplicationContext();
    NullChecks.checkExpression(appContext, "applicationContext");
    // When offline, the worker asks for a retry rather than making a request that is bound to
    // fail.
    if (!Connectivity.isConnected(SystemServices.connectivityManager(appContext))) {
      result = ListenableWorker.Result.retry();
      NullChecks.checkExpression(result, "Result.retry()");
      return result;
    } else {
      try {
        ApiService service = this.getServer();
        Context serviceContext = getApplicationContext();
        NullChecks.checkExpression(serviceContext, "applicationContext");
        HttpResponse<UnitResult> response = service.fetchSingleKey(token, ClientInfo.of(serviceContext)).execute();
        NullChecks.checkExpression(response, "response");
        // A non-2xx reply counts as temporary, so the request is retried.
        if (response.isSuccessful()) {
          result = ListenableWorker.Result.success(); /* SUCCESS */
          NullChecks.checkExpression(result, "Result.success()");
        } else {
          result = ListenableWorker.Result.retry(); /* RETRY */
          NullChecks.checkExpression(result, "Result.retry()");
        }
      } catch (Throwable err) {
        Logs.error(err);
        result = ListenableWorker.Result.retry(); /* RETRY */
        NullChecks.checkExpression(result, "Result.retry()");
      }

      return result;
    }
  }

  private final ApiService getServer() {
    LazyValue delegate = this.server$delegate;
    // The property reference is fetched but not used to read the value.
    PropertyRef property = PushWorker.serverProperties[0];
    return (ApiService)delegate.getValue();
  }

  static {
    PropertyRef[] properties = new PropertyRef[1];
    PropertyRefImpl serverProperty = new PropertyRefImpl(Reflections.classOf(PushWorker.class), "server", "getServer()Lcom/galbeto/girls/online/night/remote/Server;");
    Reflections.property(serverProperty);
    properties[0] = serverProperty;
    serverProperties = properties;
    Companion = new PushWorker.Companion((ConstructorMarker)null);
  }

  public PushWorker(Context context, WorkerParameters params) {
    super(context, params);
    NullChecks.checkParameter(context, "context");
    NullChecks.checkParameter(params, "params");
    ServerType serverType = new ServerType();
    this.server$delegate = InjectorDelegates.instance(this, TypeKeys.of(serverType), null).provideDelegate(this, PushWorker.serverProperties[0]);
  }

  public static final class Companion {
    public final void enqueue(Context context, String token) {
      NullChecks.checkParameter(context, "context");
      NullChecks.checkParameter(token, "token");
      WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushWorker.class);
      Data.Builder dataBuilder = new Data.Builder();
      dataBuilder.putString("token", token);
      requestBuilder.setInputData(dataBuilder.build());
      WorkRequest.Builder backoffBuilder = (WorkRequest.Builder)((OneTimeWorkRequest.Builder)requestBuilder);
      // With a linear policy, retry waits grow by 10 s per attempt: about 10 s, 20 s, 30 s. 10 s
      // is WorkManager's minimum backoff.
      backoffBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS);
      OneTimeWorkRequest request = (OneTimeWorkRequest)((OneTimeWorkRequest.Builder)backoffBuilder).build();
      // REPLACE cancels any pending "PUSH" work, so only the most recently enqueued token is sent.
      WorkManager.getInstance(context).enqueueUniqueWork("PUSH", ExistingWorkPolicy.REPLACE, request);
    }

    private Companion() {
    }

    public Companion(ConstructorMarker $constructor_marker) {
      this();
    }
  }
}
