package com.galbeto.girls.online.night.local;

import unnamed.d60;

public final class PreferencesModuleKt {

    /**
     * Module named "local", filled in by PreferencesModuleInit.INSTANCE.
     */
    private static final d60.h descriptor = new d60.h("local", false, null, PreferencesModuleInit.INSTANCE, 6, null);

    public static final d60.h getModuleDescriptor() {
        return descriptor;
    }
}
