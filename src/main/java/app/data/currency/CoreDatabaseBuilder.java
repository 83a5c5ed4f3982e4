/*
 * Kotlin function object that turns a Context into a Room CoreDatabase stored under the name
 * "CoreDb". DatabaseHolder passes its shared instance on.
 */
package app.data.currency;

import android.content.Context;

import androidx.room.Room;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import st.sapphire.core.data.room.CoreDatabase;

public final class CoreDatabaseBuilder extends Lambda<CoreDatabase> implements Function1<Context, CoreDatabase> {
    public static final CoreDatabaseBuilder instance = new CoreDatabaseBuilder();

    public CoreDatabaseBuilder() {
        super(1);
    }

    @Override
    public CoreDatabase invoke(Context context) {
        // Building from the application context avoids tying the database to a shorter-lived
        // context passed in by the caller.
        Context applicationContext = context.getApplicationContext();
        return Room.databaseBuilder(applicationContext, CoreDatabase.class, "CoreDb").build();
    }
}
