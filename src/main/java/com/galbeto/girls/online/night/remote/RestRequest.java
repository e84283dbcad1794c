/*
 * Gson request body for ApiService.fetchSingle; callers fill it through the setters before the
 * call. Keep marks the class to be retained by code shrinking. Gson reads the fields directly, so
 * the getters play no part in the JSON it writes.
 */
package com.galbeto.girls.online.night.remote;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field carries SerializedName, so AnnotationExclusionStrategy skips none of them; a field added without
 * SerializedName would be excluded.
 */
@Keep
public final class RestRequest {
    @SerializedName("androidId")
    private String androidId;
    @SerializedName("debug")
    private boolean debug;
    @SerializedName("emulator")
    private boolean emulator;
    @SerializedName("fromPush")
    private boolean fromPush;
    /**
     * Unlike the other fields, this one is public. Its setter rejects null, and its getter throws
     * while it is unset.
     */
    @SerializedName("packageName")
    public String packageName;
    /**
     * Written as a JSON number; stays 0 if setPushCount is never called.
     */
    @SerializedName("pushCount")
    private int pushCount;
    @SerializedName("source")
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
     * packageName has no default, so reading it before setPackageName runs calls Intrinsics.throwUninitializedPropertyAccessException and then
     * throws NullPointerException.
     */
    public final String getPackageName() {
        // Copied into a local so the null check and the return use the same read.
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("packageName");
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

    /**
     * debug, emulator and fromPush stay false unless their setters run.
     */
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
        // Passing null fails here with a Kotlin runtime exception, so the field is never set to
        // null.
        Intrinsics.checkParameterIsNotNull(packageName, "<set-?>");
        this.packageName = packageName;
    }

    public final void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    /**
     * source and androidId accept null, and Gson leaves null fields out of the JSON by default.
     */
    public final void setSource(String source) {
        this.source = source;
    }
}
