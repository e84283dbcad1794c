/*
 * Stand-in for AppMetrica (analytics, not rebuilt): takes the activation and the application whose
 * activities are tracked, and sends nothing.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    /**
     * Does nothing, unlike AppMetrica, which starts reporting.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
