package com.galbeto.girls.online.night.local;

import android.content.Context;

import unnamed.l70;
import unnamed.qx;
import unnamed.rx;
import unnamed.uw;
import unnamed.y60;

final class PreferencesFactory extends rx<Preferences> implements uw<l70<? extends Object>, Preferences> {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    @Override
    public final Preferences b(l70<? extends Object> receiver) {
        qx.b(receiver, "$receiver");
        // Looks up a Context and builds a new Preferences; a non-Context result fails the cast.
        return new Preferences((Context) receiver.b().a(y60.a(new ContextTypeToken()), null));
    }

    PreferencesFactory() {
        super(1);
    }
}
