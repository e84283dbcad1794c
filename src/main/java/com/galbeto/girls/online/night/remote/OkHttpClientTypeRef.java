package com.galbeto.girls.online.night.remote;

import org.kodein.di.TypeReference;
import okhttp3.OkHttpClient;

/**
 * Only its type argument, OkHttpClient, matters; it names the OkHttpClient bound type.
 */
public final class OkHttpClientTypeRef extends TypeReference<OkHttpClient> {
}
