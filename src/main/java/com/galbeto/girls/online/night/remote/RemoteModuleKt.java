package com.galbeto.girls.online.night.remote;

import unnamed.d60;

public final class RemoteModuleKt {

    /**
     * Module named "remote", filled in by RemoteModuleInit.INSTANCE.
     */
    private static final d60.h descriptor = new d60.h("remote", false, null, RemoteModuleInit.INSTANCE, 6, null);

    public static final d60.h getModuleDescriptor() {
        return descriptor;
    }
}
