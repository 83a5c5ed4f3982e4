/*
 * Exposes one static Factory, a LazyHolder typed with a Context input and a CoreDatabase result,
 * built around CoreDatabaseBuilder.instance; its marker argument is unused.
 */
package app.data.currency;

import android.content.Context;

import app.config.LazyHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import st.sapphire.core.data.room.CoreDatabase;

public final class DatabaseHolder {
    public static final Factory factory = new Factory(null);

    public static final class Factory extends LazyHolder<CoreDatabase, Context> {
        public Factory(DefaultConstructorMarker marker) {
            super(CoreDatabaseBuilder.instance);
        }
    }
}
