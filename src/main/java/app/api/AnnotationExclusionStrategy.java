/*
 * Gson exclusion rule dropping any field annotated with FieldTag while never excluding a whole
 * class; ApiClient applies it when both reading and writing JSON.
 */
package app.api;

import app.annotation.FieldTag;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public final class AnnotationExclusionStrategy implements ExclusionStrategy {
    // Skips every field that carries the FieldTag annotation
    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        return fieldAttributes.getAnnotation(FieldTag.class) != null;
    }

    @Override
    public boolean shouldSkipClass(Class<?> cls) {
        return false;
    }
}
