package com.galbeto.girls.online.night.remote;

import androidx.annotation.Keep;

import unnamed.bq;
import unnamed.qx;

/**
 * Every field carries bq, so AnnotationExclusionStrategy skips none of them; a field added without
 * bq would be excluded.
 */
@Keep
public final class RestRequest {
    @bq("androidId")
    private String androidId;
    @bq("debug")
    private boolean debug;
    @bq("emulator")
    private boolean emulator;
    @bq("fromPush")
    private boolean fromPush;
    @bq("packageName")
    public String packageName;
    @bq("pushCount")
    private int pushCount;
    @bq("source")
    private String source;

    public final String getAndroidId() {
        return this.androidId;
    }

    public final boolean getDebug() {
        return this.debug;
    }

    public final boolean getEmulator() {
        return this.emulator;
    }

    public final boolean getFromPush() {
        return this.fromPush;
    }

    /**
     * packageName has no default, so reading it before setPackageName runs calls qx.c and then
     * throws NullPointerException.
     */
    public final String getPackageName() {
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        qx.c("packageName");
        throw null;
    }

    public final int getPushCount() {
        return this.pushCount;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public final void setDebug(boolean debug) {
        this.debug = debug;
    }

    public final void setEmulator(boolean emulator) {
        this.emulator = emulator;
    }

    public final void setFromPush(boolean fromPush) {
        this.fromPush = fromPush;
    }

    public final void setPackageName(String packageName) {
        // Only this setter checks its argument; the others store any value, null included.
        qx.b(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public final void setSource(String source) {
        this.source = source;
    }
}
