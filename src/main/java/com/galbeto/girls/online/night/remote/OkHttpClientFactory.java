package com.galbeto.girls.online.night.remote;

import unnamed.j40;
import unnamed.o70;
import unnamed.qx;
import unnamed.rx;
import unnamed.uw;
import unnamed.w10;

final class OkHttpClientFactory extends rx<w10> implements uw<o70<? extends Object>, w10> {
    public static final OkHttpClientFactory INSTANCE = new OkHttpClientFactory();

    @Override
    public final w10 b(o70<? extends Object> receiver) {
        qx.b(receiver, "$receiver");
        w10.b builder = new w10.b();
        // HeaderInterceptor is added before the logger, so the logger runs after the header step
        // on each request.
        builder.a(new HeaderInterceptor());
        j40 logging = new j40(HttpLogger.INSTANCE);
        logging.a(j40.a.BODY);
        builder.a(logging);
        return builder.a();
    }

    OkHttpClientFactory() {
        super(1);
    }
}
