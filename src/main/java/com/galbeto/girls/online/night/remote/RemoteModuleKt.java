/*
 * Exposes the "remote" Kodein module; its init block, RemoteModuleInit, binds Gson, OkHttpClient
 * and ApiService.
 */
package com.galbeto.girls.online.night.remote;

import org.kodein.di.Kodein;

public final class RemoteModuleKt {

    private static final Kodein.Module descriptor = new Kodein.Module("remote", false, "", RemoteModuleInit.INSTANCE);

    public static final Kodein.Module getModuleDescriptor() {
        return descriptor;
    }
}
