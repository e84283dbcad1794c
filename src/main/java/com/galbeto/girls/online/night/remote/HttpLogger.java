package com.galbeto.girls.online.night.remote;

import unnamed.j40;
import unnamed.qd0;

final class HttpLogger implements j40.b {
    public static final HttpLogger INSTANCE = new HttpLogger();

    HttpLogger() {
    }

    @Override
    public final void a(String message) {
        // Sends every message it receives to qd0 under the "NETWORK" tag.
        qd0.a("NETWORK").a(message);
    }
}
