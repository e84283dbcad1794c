package com.galbeto.girls.online.night.remote;

import unnamed.bq;

public final class ConfigResponse {
    @bq("lastUrl")
    private boolean lastUrl;
    @bq("result")
    private boolean result;
    @bq("url")
    private String url;

    public final boolean getLastUrl() {
        return this.lastUrl;
    }

    public final boolean getResult() {
        return this.result;
    }

    public final String getUrl() {
        return this.url;
    }
}
