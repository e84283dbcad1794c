package com.galbeto.girls.online.night.local;

import android.content.Context;

import unnamed.az;
import unnamed.by;
import unnamed.fc;
import unnamed.ny;
import unnamed.qx;
import unnamed.tx;
import unnamed.zb;

/**
 * Keeps the last URL in a preferences file named after the package, read and written through a
 * delegate stored under the key "last_url".
 */
public final class Preferences extends zb {
    static final az[] $$delegatedProperties;

    static {
        tx lastUrlProperty = new tx(by.a(Preferences.class), "lastUrl", "getLastUrl()Ljava/lang/String;");
        by.a(lastUrlProperty);
        $$delegatedProperties = new az[]{lastUrlProperty};
    }

    private final ny lastUrlDelegate;
    private final String prefsName;

    public Preferences(Context context) {
        qx.b(context, "context");
        super(context, null, 2, null);
        // For package "a.b" this gives "a.b_preferences", which f() returns.
        this.prefsName = context.getPackageName() + "_preferences";
        fc delegate = zb.a(this, null, "last_url", false, 4, null);
        // binds the delegate to the lastUrl property
        delegate.b(this, $$delegatedProperties[0]);
        this.lastUrlDelegate = delegate;
    }

    @Override
    public String f() {
        return this.prefsName;
    }

    public final void setLastUrl(String url) {
        this.lastUrlDelegate.a(this, $$delegatedProperties[0], url);
    }

    public final String getLastUrl() {
        return (String) this.lastUrlDelegate.a(this, $$delegatedProperties[0]);
    }
}
