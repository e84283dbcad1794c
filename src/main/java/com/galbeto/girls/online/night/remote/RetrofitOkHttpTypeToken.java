package com.galbeto.girls.online.night.remote;

import org.kodein.di.TypeReference;
import okhttp3.OkHttpClient;

/**
 * Only its type argument, OkHttpClient, matters; it looks up the OkHttpClient binding.
 */
public final class RetrofitOkHttpTypeToken extends TypeReference<OkHttpClient> {
}
