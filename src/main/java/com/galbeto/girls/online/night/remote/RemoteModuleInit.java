package com.galbeto.girls.online.night.remote;

import org.kodein.di.Kodein;
import kotlin.Unit;
import org.kodein.di.bindings.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.kodein.di.bindings.Scope;
import kotlin.jvm.functions.Function1;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;
import org.kodein.di.bindings.Singleton;

final class RemoteModuleInit extends Lambda implements Function1 {
    public static final RemoteModuleInit INSTANCE = new RemoteModuleInit();

    RemoteModuleInit() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Casts its argument to Kodein.Builder, so any other type fails with ClassCastException.
        configure((Kodein.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Binds Gson, OkHttpClient and ApiService in that order. ApiServiceFactory looks up the OkHttpClient and Gson
     * bindings, so neither can be dropped while ApiService stays.
     */
    public final void configure(Kodein.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
        Kodein.Builder.TypeBinder httpClientBinding = receiver.Bind(TypesKt.TT(new HttpClientBuilderTypeToken()), null, null);
        TypeToken httpClientScope = receiver.getContextType();
        TypeToken httpClientType = TypesKt.TT(new HttpClientBuilderTypeRef());
        httpClientBinding.with(new Provider<>(httpClientScope, httpClientType, httpClientFactory));
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        Kodein.Builder.TypeBinder okHttpBinding = receiver.Bind(TypesKt.TT(new OkHttpClientTypeToken()), null, null);
        Scope okHttpOptions = receiver.getScope();
        TypeToken okHttpScope = receiver.getContextType();
        TypeToken okHttpType = TypesKt.TT(new OkHttpClientTypeRef());
        // Unlike Gson, OkHttpClient and ApiService go through Singleton with receiver.getScope() options and a true flag.
        okHttpBinding.with(new Singleton<>(okHttpOptions, okHttpScope, okHttpType, null, true, okHttpClientFactory));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        Kodein.Builder.TypeBinder apiBinding = receiver.Bind(TypesKt.TT(new ApiTypeToken()), null, null);
        Scope apiOptions = receiver.getScope();
        TypeToken apiScope = receiver.getContextType();
        TypeToken apiType = TypesKt.TT(new ApiTypeRef());
        apiBinding.with(new Singleton<>(apiOptions, apiScope, apiType, null, true, apiServiceFactory));
    }
}
