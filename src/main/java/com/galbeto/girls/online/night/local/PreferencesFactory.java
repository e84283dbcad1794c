/*
 * Kodein provider function that resolves the bound Context and wraps it in a new Preferences on
 * each call. PreferencesModuleInit registers INSTANCE as the Preferences provider.
 */
package com.galbeto.girls.online.night.local;

import org.kodein.di.bindings.NoArgBindingKodein;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.kodein.di.TypesKt;

final class PreferencesFactory extends Lambda<Preferences> implements Function1<NoArgBindingKodein<? extends Object>, Preferences> {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override
    public final Preferences invoke(NoArgBindingKodein<? extends Object> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Looks up a Context and builds a new Preferences.
        return new Preferences(receiver.getDkodein().Instance(TypesKt.TT(new ContextTypeToken()), null));
    }

    PreferencesFactory() {
        // Arity 1: the binding receiver is the function's only argument.
        super(1);
    }
}
