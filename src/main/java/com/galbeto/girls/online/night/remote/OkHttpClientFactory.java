/*
 * Builds the OkHttpClient with two application interceptors, which run in the order they are
 * added: HeaderInterceptor first, then BODY-level logging that HttpLogger sends to Timber.
 */
package com.galbeto.girls.online.night.remote;

import okhttp3.logging.HttpLoggingInterceptor;
import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;

final class OkHttpClientFactory extends Lambda<OkHttpClient> implements Function1<NoArgSimpleBindingKodein<? extends Object>, OkHttpClient> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override
    public final OkHttpClient invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Added before logging, so the logger sees the request this interceptor rebuilt.
        builder.addInterceptor(new HeaderInterceptor());
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(HttpLogger.INSTANCE);
        // BODY logs the request and response lines, headers and full bodies of every call.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(logging);
        return builder.build();
    }

    OkHttpClientFactory() {
        super(1);
    }
}
