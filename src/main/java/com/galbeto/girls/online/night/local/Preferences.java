/*
 * Stores one nullable string, lastUrl, in a Kotpref-backed preferences file whose name is the app
 * package plus "_preferences". The static block builds the Kotlin property reference for lastUrl.
 * The constructor binds the string delegate to that reference, and every get and set passes the
 * same reference back. The delegate must therefore be bound before either accessor runs.
 */
package com.galbeto.girls.online.night.local;

import android.content.Context;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import com.chibatching.kotpref.pref.AbstractPref;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.PreferencesProviderKt;

public final class Preferences extends KotprefModel {
    /**
     * Holds exactly one entry, the lastUrl reference, at index 0; provideDelegate and both
     * accessors read that index.
     */
    static final KProperty[] lastUrlProperties;

    static {
        MutablePropertyReference1Impl lastUrlProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Preferences.class), "lastUrl", "getLastUrl()Ljava/lang/String;");
        Reflection.mutableProperty1(lastUrlProperty);
        lastUrlProperties = new KProperty[]{lastUrlProperty};
    }

    private final ReadWriteProperty lastUrlDelegate;
    private final String prefsName;

    public Preferences(Context context) {
        super(context, PreferencesProviderKt.defaultPreferenceProvider());
        Intrinsics.checkParameterIsNotNull(context, "context");
        // For package "a.b" this gives "a.b_preferences", which getKotprefName() returns.
        this.prefsName = context.getPackageName() + "_preferences";
        // Uses the key "last_url" with a null default, so getLastUrl returns null until setLastUrl
        // stores a value.
        AbstractPref delegate = nullableStringPref(null, "last_url", false);
        // binds the delegate to the lastUrl property
        delegate.provideDelegate(this, lastUrlProperties[0]);
        this.lastUrlDelegate = delegate;
    }

    @Override
    public String getKotprefName() {
        return this.prefsName;
    }

    /**
     * The pref is nullable, so passing null is accepted and stored like any other value.
     */
    public final void setLastUrl(String url) {
        this.lastUrlDelegate.setValue(this, lastUrlProperties[0], url);
    }

    public final String getLastUrl() {
        return (String) this.lastUrlDelegate.getValue(this, lastUrlProperties[0]);
    }
}
