package com.galbeto.girls.online.night.remote;

import com.google.gson.Gson;
import org.kodein.di.TypeReference;

/**
 * Only its type argument, Gson, matters; it names the Gson bound type.
 */
public final class GsonTypeRef extends TypeReference<Gson> {
}
