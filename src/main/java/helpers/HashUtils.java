package helpers;

import app.api.EnvironmentConfig;

/**
 * The app's helpers for the API environment names stored under
 * st.sapphire.preferences.apiEnvironment.
 */
public final class HashUtils {

    /** The environment a stored name stands for; a name that matches none throws. */
    public static EnvironmentConfig.Environment fromName(String name) {
        return EnvironmentConfig.Environment.valueOf(name);
    }

    public static String displayName(EnvironmentConfig.Environment environment) {
        return environment.name();
    }

    /** The position of the named environment in EnvironmentConfig.Environment, counted from 1. */
    public static int environmentIndex(String name) {
        return fromName(name).ordinal() + 1;
    }
}
