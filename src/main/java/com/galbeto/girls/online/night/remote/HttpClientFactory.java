package com.galbeto.girls.online.night.remote;

import unnamed.hp;
import unnamed.ip;
import unnamed.l70;
import unnamed.qx;
import unnamed.rx;
import unnamed.uw;

final class HttpClientFactory extends rx<hp> implements uw<l70<? extends Object>, hp> {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory();

    @Override
    public final hp b(l70<? extends Object> receiver) {
        qx.b(receiver, "$receiver");
        ip builder = new ip();
        builder.b();
        // With this strategy, only fields annotated bq take part; builder.b() runs first.
        builder.a(new AnnotationExclusionStrategy());
        return builder.a();
    }

    HttpClientFactory() {
        super(1);
    }
}
