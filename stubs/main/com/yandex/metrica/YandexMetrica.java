/*
 * Stand-in for AppMetrica (analytics, not rebuilt): records the activation and the application
 * whose activities are tracked, and sends nothing.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

public final class YandexMetrica {
    private static YandexMetricaConfig activeConfig;
    private static Application trackedApplication;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        activeConfig = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        trackedApplication = application;
    }

    public static YandexMetricaConfig getActiveConfig() {
        return activeConfig;
    }

    public static Application getTrackedApplication() {
        return trackedApplication;
    }
}
