/*
 * Gson model of the fetchSingle reply: two boolean flags, result and lastUrl, and a url string.
 * Fields absent from the JSON stay false or null.
 */
package com.galbeto.girls.online.night.remote;

import com.google.gson.annotations.SerializedName;

public final class ConfigResponse {
    @SerializedName("lastUrl")
    private boolean lastUrl;
    @SerializedName("result")
    private boolean result;
    @SerializedName("url")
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
