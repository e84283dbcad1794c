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
        GsonFactory gsonFactory = GsonFactory.INSTANCE;
        Kodein.Builder.TypeBinder gsonBinding = receiver.Bind(TypesKt.TT(new GsonTypeToken()), null, null);
        TypeToken gsonContextType = receiver.getContextType();
        TypeToken gsonType = TypesKt.TT(new GsonTypeRef());
        gsonBinding.with(new Provider<>(gsonContextType, gsonType, gsonFactory));
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        Kodein.Builder.TypeBinder okHttpBinding = receiver.Bind(TypesKt.TT(new OkHttpClientTypeToken()), null, null);
        Scope okHttpScope = receiver.getScope();
        TypeToken okHttpContextType = receiver.getContextType();
        TypeToken okHttpType = TypesKt.TT(new OkHttpClientTypeRef());
        // Unlike Gson, OkHttpClient and ApiService go through Singleton with receiver.getScope() and a true flag.
        okHttpBinding.with(new Singleton<>(okHttpScope, okHttpContextType, okHttpType, null, true, okHttpClientFactory));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        Kodein.Builder.TypeBinder apiBinding = receiver.Bind(TypesKt.TT(new ApiTypeToken()), null, null);
        Scope apiScope = receiver.getScope();
        TypeToken apiContextType = receiver.getContextType();
        TypeToken apiType = TypesKt.TT(new ApiTypeRef());
        apiBinding.with(new Singleton<>(apiScope, apiContextType, apiType, null, true, apiServiceFactory));
    }
}
