/*
 * Gson model of a push payload with a title, a message and an untyped pushCount. Because pushCount
 * is declared as Object, Gson fills it with its default mapping, for example a Double for a JSON
 * number.
 */
package com.galbeto.girls.online.night.remote;

import com.google.gson.annotations.SerializedName;

public final class PushMessage {
    @SerializedName("message")
    private String message;
    @SerializedName("pushCount")
    private Object pushCount;
    @SerializedName("title")
    private String title;

    public final String getMessage() {
        return this.message;
    }

    public final Object getPushCount() {
        return this.pushCount;
    }

    public final String getTitle() {
        return this.title;
    }
}
