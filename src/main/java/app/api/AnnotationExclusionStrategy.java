package app.api;

import app.annotation.FieldTag;

public final class AnnotationExclusionStrategy implements i.c.c.a {
    // Skips every field that carries the FieldTag annotation
    @Override
    public boolean b(i.c.c.b fieldAttributes) {
        return fieldAttributes.a.getAnnotation(FieldTag.class) != null;
    }

    /**
     * Whole classes are never skipped, only tagged fields.
     */
    @Override
    public boolean a(Class<?> cls) {
        return false;
    }
}
