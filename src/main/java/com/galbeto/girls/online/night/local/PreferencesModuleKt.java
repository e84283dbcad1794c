/*
 * Exposes the "local" Kodein module, whose init block is PreferencesModuleInit.
 */
package com.galbeto.girls.online.night.local;

import org.kodein.di.Kodein;

public final class PreferencesModuleKt {

    private static final Kodein.Module descriptor = new Kodein.Module("local", false, "", PreferencesModuleInit.INSTANCE);

    public static final Kodein.Module getModuleDescriptor() {
        return descriptor;
    }
}
