package app.data.currency;

import android.app.ActivityManager;
import android.content.Context;

import h.x.e;
import h.x.p_2;
import h.x.s;

import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import st.sapphire.core.data.room.CoreDatabase;

/**
 * Stateless function from a Context to the CoreDatabase, so the single shared instance can serve
 * every caller.
 */
public final class CoreDatabaseBuilder extends Lambda implements Function1<Context, CoreDatabase> {
    public static final CoreDatabaseBuilder instance = new CoreDatabaseBuilder();

    public CoreDatabaseBuilder() {
        super(1);
    }

    @Override
    public CoreDatabase invoke(Context context) {
        // Only the application context goes into the configuration, so an Activity passed in is
        // not held by the database.
        Context applicationContext = context.getApplicationContext();
        h.x.l_2.c migrationContainer = new h.x.l_2.c();
        h.x.l_2.b journalMode = h.x.l_2.b.WRITE_AHEAD_LOGGING;
        // A context whose getApplicationContext() returns null is rejected before any database
        // setup uses it.
        if (applicationContext == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The same executor is passed twice to the configuration below.
        Executor executor = h.c.a.a.a.d;
        h.z.a.g.c sQLiteOpenHelperFactory = new h.z.a.g.c();
        // Write-ahead logging unless the device reports low RAM (or no ActivityManager is available)
        ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
        e config = new e(applicationContext, "CoreDb", sQLiteOpenHelperFactory, migrationContainer, null, false, activityManager != null && !activityManager.isLowRamDevice() ? journalMode : h.x.l_2.b.TRUNCATE, executor, executor, false, true, false, null, null, null, null, null);
        // The generated implementation is named after the database class with an "_Impl" suffix
        String name = CoreDatabase.class.getPackage().getName();
        String canonicalName = CoreDatabase.class.getCanonicalName();
        // An empty package name means the default package: nothing is stripped, and no dot is
        // prepended when the full name is built.
        if (!name.isEmpty()) {
            canonicalName = canonicalName.substring(name.length() + 1);
        }
        // Dots of a nested class become underscores, e.g. "Outer.Inner" gives "Outer_Inner_Impl".
        String implName = canonicalName.replace('.', '_') + "_Impl";
        try {
            String fullName = name.isEmpty() ? implName : name + "." + implName;
            // Loaded and initialised with the database class's own loader; the three failures
            // below are rethrown as RuntimeException.
            CoreDatabase impl = (CoreDatabase) Class.forName(fullName, true, CoreDatabase.class.getClassLoader()).newInstance();
            h.z.a.c openHelper = impl.d(config);
            boolean walEnabled = true;
            // The helper must be stored first, because the lookup below reads it back from impl.d.
            impl.d = openHelper;
            p_2 unwrappedHelper = (p_2) impl.l(p_2.class, openHelper);
            if (unwrappedHelper != null) {
                unwrappedHelper.s = config;
            }
            if (((h.x.b) impl.l(h.x.b.class, impl.d)) != null) {
                Objects.requireNonNull(impl.e);
                throw null;
            }
            // WAL is on only when the configuration chose WRITE_AHEAD_LOGGING; the same flag is
            // also stored in impl.g.
            if (config.f != h.x.l_2.b.WRITE_AHEAD_LOGGING) {
                walEnabled = false;
            }
            impl.d.setWriteAheadLoggingEnabled(walEnabled);
            impl.h_4 = null;
            impl.b = config.g;
            impl.c_3 = new s(config.h);
            impl.f = false;
            impl.g = walEnabled;
            // Every required type converter must be provided by the configuration, and every provided one must be used
            Map<Class<?>, List<Class<?>>> requiredConverters = impl.e();
            BitSet bitSet = new BitSet();
            for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredConverters.entrySet()) {
                Class<?> key = entry.getKey();
                Iterator<Class<?>> it = entry.getValue().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Class<?> clazz = it.next();
                    // The search runs from the last provided converter backwards, so when two
                    // match, the later one wins and only its bit is set.
                    int index = config.e.size() - 1;
                    while (true) {
                        if (index < 0) {
                            index = -1;
                            break;
                        } else if (clazz.isAssignableFrom(config.e.get(index).getClass())) {
                            bitSet.set(index);
                            break;
                        } else {
                            index--;
                        }
                    }
                    // A required converter with no assignable provided instance aborts the build.
                    if (index >= 0) {
                        impl.m.put(clazz, config.e.get(index));
                    } else {
                        StringBuilder message = new StringBuilder("A required type converter (");
                        message.append(clazz);
                        message.append(") for ");
                        message.append(key.getCanonicalName());
                        message.append(" is missing in the database configuration.");
                        throw new IllegalArgumentException(message.toString());
                    }
                }
            }
            // Every provided converter must have been matched above; an extra one is rejected. An
            // empty requirement map with an empty list passes both checks.
            for (int converterIndex = config.e.size() - 1; converterIndex >= 0; converterIndex--) {
                if (!bitSet.get(converterIndex)) {
                    Object converter = config.e.get(converterIndex);
                    StringBuilder message = new StringBuilder("Unexpected type converter ");
                    message.append(converter);
                    message.append(". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                    throw new IllegalArgumentException(message.toString());
                }
            }
            return impl;
        } catch (ClassNotFoundException notFound) {
            throw new RuntimeException("cannot find implementation for " + CoreDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
        } catch (IllegalAccessException accessDenied) {
            throw new RuntimeException("Cannot access the constructor" + CoreDatabase.class.getCanonicalName());
        } catch (InstantiationException instantiationFailed) {
            throw new RuntimeException("Failed to create an instance of " + CoreDatabase.class.getCanonicalName());
        }
    }
}
