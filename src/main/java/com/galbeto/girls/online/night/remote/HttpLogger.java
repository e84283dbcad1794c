package com.galbeto.girls.online.night.remote;

import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

final class HttpLogger implements HttpLoggingInterceptor.Logger {
    public static final HttpLogger INSTANCE = new HttpLogger();

    HttpLogger() {
    }

    @Override
    public final void log(String message) {
        // Sends every message it receives to Timber under the "NETWORK" tag.
        Timber.tag("NETWORK").d(message);
    }
}
