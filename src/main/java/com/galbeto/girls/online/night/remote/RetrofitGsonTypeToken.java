package com.galbeto.girls.online.night.remote;

import com.google.gson.Gson;
import org.kodein.di.TypeReference;

/**
 * Only its type argument, Gson, matters; it looks up the Gson binding.
 */
public final class RetrofitGsonTypeToken extends TypeReference<Gson> {
}
