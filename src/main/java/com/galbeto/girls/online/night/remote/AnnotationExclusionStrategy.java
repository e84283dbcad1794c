/*
 * Gson exclusion rule, installed by GsonFactory, that keeps only fields carrying SerializedName
 * and never skips a whole class. Gson applies it to both serialization and deserialization.
 */
package com.galbeto.girls.online.night.remote;

import com.google.gson.annotations.SerializedName;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes attributes) {
        Intrinsics.checkParameterIsNotNull(attributes, "attributes");
        // Returns true, excluding the field, exactly when it lacks SerializedName.
        return attributes.getAnnotation(SerializedName.class) == null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Intrinsics.checkParameterIsNotNull(clazz, "clazz");
        // Returning false leaves class-level filtering off, so the field check alone decides what
        // is excluded.
        return false;
    }
}
