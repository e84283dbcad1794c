package com.galbeto.girls.online.night.remote;

import unnamed.bq;
import unnamed.dp;
import unnamed.ep;
import unnamed.qx;

public final class AnnotationExclusionStrategy implements dp {
    @Override
    public boolean a(ep attributes) {
        qx.b(attributes, "attributes");
        // Returns true, excluding the field, exactly when it lacks bq.
        return attributes.a(bq.class) == null;
    }

    @Override
    public boolean a(Class<?> clazz) {
        qx.b(clazz, "clazz");
        // No class is ever excluded; filtering happens per field only.
        return false;
    }
}
