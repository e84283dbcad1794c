package com.galbeto.girls.online.night.remote;

import unnamed.bq;

public final class PushMessage {
    @bq("message")
    private String message;
    @bq("pushCount")
    private Object pushCount;
    @bq("title")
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
