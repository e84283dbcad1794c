package com.galbeto.girls.online.night.remote;

import unnamed.d60;
import unnamed.pt;
import unnamed.q70;
import unnamed.qx;
import unnamed.rx;
import unnamed.t70;
import unnamed.uw;
import unnamed.w60;
import unnamed.y60;
import unnamed.z70;

final class RemoteModuleInit extends rx implements uw {
    public static final RemoteModuleInit INSTANCE = new RemoteModuleInit();

    RemoteModuleInit() {
        super(1);
    }

    @Override
    public Object b(Object obj) {
        // Casts its argument to d60.b, so any other type fails with ClassCastException.
        configure((d60.b) obj);
        return pt.a;
    }

    /**
     * Binds hp, w10 and ApiService in that order. ApiServiceFactory looks up the w10 and hp
     * bindings, so neither can be dropped while ApiService stays.
     */
    public final void configure(d60.b receiver) {
        qx.b(receiver, "$receiver");
        HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
        d60.b.b_2 httpClientBinding = receiver.a(y60.a(new HttpClientBuilderTypeToken()), null, null);
        w60 httpClientScope = receiver.a();
        w60 httpClientType = y60.a(new HttpClientBuilderTypeRef());
        httpClientBinding.a(new q70<>(httpClientScope, httpClientType, httpClientFactory));
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.INSTANCE;
        d60.b.b_2 okHttpBinding = receiver.a(y60.a(new OkHttpClientTypeToken()), null, null);
        t70 okHttpOptions = receiver.b();
        w60 okHttpScope = receiver.a();
        w60 okHttpType = y60.a(new OkHttpClientTypeRef());
        // Unlike hp, w10 and ApiService go through z70 with receiver.b() options and a true flag.
        okHttpBinding.a(new z70<>(okHttpOptions, okHttpScope, okHttpType, null, true, okHttpClientFactory));
        ApiServiceFactory apiServiceFactory = ApiServiceFactory.INSTANCE;
        d60.b.b_2 apiBinding = receiver.a(y60.a(new ApiTypeToken()), null, null);
        t70 apiOptions = receiver.b();
        w60 apiScope = receiver.a();
        w60 apiType = y60.a(new ApiTypeRef());
        apiBinding.a(new z70<>(apiOptions, apiScope, apiType, null, true, apiServiceFactory));
    }
}
