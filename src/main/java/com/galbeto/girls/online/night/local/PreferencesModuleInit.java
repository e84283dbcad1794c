/*
 * Configuration block of the "local" Kodein module. When Kodein runs it with a builder, it binds
 * Preferences to a Provider that calls PreferencesFactory. Because a Provider is used rather than
 * a Singleton, each lookup of Preferences builds a new instance, and so opens a new Preferences
 * object over the same file.
 */
package com.galbeto.girls.online.night.local;

import org.kodein.di.Kodein;
import kotlin.Unit;
import org.kodein.di.bindings.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.kodein.di.TypeToken;
import org.kodein.di.TypesKt;

final class PreferencesModuleInit extends Lambda implements Function1 {
    public static final PreferencesModuleInit INSTANCE = new PreferencesModuleInit();

    public final void configure(Kodein.Builder receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        PreferencesFactory preferencesFactory = PreferencesFactory.INSTANCE;
        // The bind key comes from PreferencesTypeToken and the Provider's created type from
        // PreferencesTypeRef; both name Preferences and must agree.
        Kodein.Builder.TypeBinder binding = receiver.Bind(TypesKt.TT(new PreferencesTypeToken()), null, null);
        TypeToken contextType = receiver.getContextType();
        TypeToken boundType = TypesKt.TT(new PreferencesTypeRef());
        binding.with(new Provider<>(contextType, boundType, preferencesFactory));
    }

    PreferencesModuleInit() {
        super(1);
    }

    /**
     * Casts its argument to Kodein.Builder, so any other type fails with ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        configure((Kodein.Builder) obj);
        return Unit.INSTANCE;
    }
}
