/*
 * Retrofit interface built by ApiServiceFactory: a suspending POST that sends a RestRequest body
 * and parses a ConfigResponse, and a GET that carries key and androidId as query parameters.
 */
package com.galbeto.girls.online.night.remote;

import retrofit2.http.GET;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.Call;

public interface ApiService {
    @POST("service/single")
    Object fetchSingle(@Body RestRequest restRequest, Continuation<? super ConfigResponse> continuation);

    @GET("service/singlekey")
    Call<Unit> fetchSingleKey(@Query("key") String key, @Query("androidId") String androidId);
}
