package com.galbeto.girls.online.night.local;

import unnamed.d60;
import unnamed.pt;
import unnamed.q70;
import unnamed.qx;
import unnamed.rx;
import unnamed.uw;
import unnamed.w60;
import unnamed.y60;

final class PreferencesModuleInit extends rx implements uw {
    public static final PreferencesModuleInit INSTANCE = new PreferencesModuleInit();

    /**
     * Registers one Preferences binding in the receiver's scope, built by PreferencesFactory; the
     * token and the bound type both carry Preferences.
     */
    public final void configure(d60.b receiver) {
        qx.b(receiver, "$receiver");
        PreferencesFactory preferencesFactory = PreferencesFactory.INSTANCE;
        d60.b.b_2 binding = receiver.a(y60.a(new PreferencesTypeToken()), null, null);
        w60 scope = receiver.a();
        w60 boundType = y60.a(new PreferencesTypeRef());
        binding.a(new q70<>(scope, boundType, preferencesFactory));
    }

    PreferencesModuleInit() {
        super(1);
    }

    /**
     * Casts its argument to d60.b, so any other type fails with ClassCastException.
     */
    @Override
    public Object b(Object obj) {
        configure((d60.b) obj);
        return pt.a;
    }
}
