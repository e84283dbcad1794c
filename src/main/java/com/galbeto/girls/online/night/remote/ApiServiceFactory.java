package com.galbeto.girls.online.night.remote;

import unnamed.o70;
import unnamed.oc0;
import unnamed.qx;
import unnamed.rx;
import unnamed.tc0;
import unnamed.uw;
import unnamed.w10;
import unnamed.y60;

final class ApiServiceFactory extends rx<ApiService> implements uw<o70<? extends Object>, ApiService> {
    public static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

    @Override
    public final ApiService b(o70<? extends Object> receiver) {
        qx.b(receiver, "$receiver");
        oc0.b builder = new oc0.b();
        // Takes w10 and hp from the bindings set up in RemoteModuleInit, which must therefore
        // exist.
        builder.a((w10) receiver.b().a(y60.a(new RetrofitOkHttpTypeToken()), null));
        // The trailing slash matters: relative paths such as "service/single" are appended after
        // it.
        builder.a("https://backend.example/");
        builder.a(tc0.a(receiver.b().a(y60.a(new RetrofitClientTypeToken()), null)));
        return (ApiService) builder.a().a(ApiService.class);
    }

    ApiServiceFactory() {
        super(1);
    }
}
