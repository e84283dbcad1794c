/*
 * Kodein provider that builds a lenient Gson restricted by AnnotationExclusionStrategy.
 * RemoteModuleInit binds it through a Provider, so each lookup returns a new Gson with the same
 * configuration.
 */
package com.galbeto.girls.online.night.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.kodein.di.bindings.NoArgBindingKodein;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GsonFactory extends Lambda<Gson> implements Function1<NoArgBindingKodein<? extends Object>, Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    @Override
    public final Gson invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets the parser accept malformed JSON, such as unquoted names, instead of
        // failing.
        builder.setLenient();
        // With this strategy, only fields annotated SerializedName take part; builder.setLenient() runs first.
        builder.setExclusionStrategies(new AnnotationExclusionStrategy());
        return builder.create();
    }

    GsonFactory() {
        super(1);
    }
}
