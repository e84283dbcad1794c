package com.galbeto.girls.online.night.remote;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

import unnamed.b20;
import unnamed.fc0;
import unnamed.qx;
import unnamed.t10;
import unnamed.z10;

public final class HeaderInterceptor implements t10 {
    @Override
    public b20 a(t10.a chain) throws IOException, NoSuchAlgorithmException {
        RequestHeader requestHeader;
        qx.b(chain, "chain");
        z10 request = chain.b();
        z10.a builder = request.f();
        // Null when the request carries no fc0 tag.
        fc0 invocation = (fc0) request.a(fc0.class);
        // Requests with no fc0 tag, or whose method lacks RequestHeader, go on unchanged;
        // otherwise the annotation value is passed to builder.a.
        if (!(invocation == null || (requestHeader = (RequestHeader) invocation.a().getAnnotation(RequestHeader.class)) == null)) {
            builder.a((Object) requestHeader.value());
        }
        b20 response = chain.a(builder.a());
        qx.a(response, "chain.proceed(builder.build())");
        return response;
    }
}
