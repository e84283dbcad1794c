/*
 * Builds the Retrofit ApiService from the Kodein-bound OkHttpClient and Gson. RemoteModuleInit
 * registers this factory in a Singleton, so the service is created on first lookup and then
 * reused.
 */
package com.galbeto.girls.online.night.remote;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.jvm.functions.Function1;
import org.kodein.di.TypesKt;

final class ApiServiceFactory extends Lambda<ApiService> implements Function1<NoArgSimpleBindingKodein<? extends Object>, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final ApiService invoke(NoArgSimpleBindingKodein<? extends Object> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Retrofit.Builder builder = new Retrofit.Builder();
        // Takes OkHttpClient and Gson from the bindings set up in RemoteModuleInit, which must therefore
        // exist.
        builder.client(receiver.getDkodein().Instance(TypesKt.TT(new RetrofitOkHttpTypeToken()), null));
        // The base URL comes from the backend.url system property when it is set, otherwise the
        // built-in default. Retrofit rejects a base URL whose path does not end in a slash.
        builder.baseUrl(System.getProperty("backend.url", "https://backend.example/"));
        // Gson comes from the Gson binding, so JSON mapping covers only SerializedName fields and
        // parsing is lenient.
        builder.addConverterFactory(GsonConverterFactory.create(receiver.getDkodein().Instance(TypesKt.TT(new RetrofitGsonTypeToken()), null)));
        // create returns a proxy whose method annotations define each HTTP call.
        return builder.build().create(ApiService.class);
    }

    ApiServiceFactory() {
        super(1);
    }
}
