package com.galbeto.girls.online.night.remote;

import java.io.IOException;

import okhttp3.Response;
import retrofit2.Invocation;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        RequestHeader requestHeader;
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // Null when the request carries no Invocation tag.
        Invocation invocation = request.tag(Invocation.class);
        // Requests with no Invocation tag, or whose method lacks RequestHeader, go on unchanged;
        // otherwise the annotation value is passed to builder.tag.
        if (!(invocation == null || (requestHeader = invocation.method().getAnnotation(RequestHeader.class)) == null)) {
            builder.tag(requestHeader.value());
        }
        Response response = chain.proceed(builder.build());
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(builder.build())");
        return response;
    }
}
