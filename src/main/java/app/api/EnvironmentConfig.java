/*
 * Resolves which backend environment the app targets from the name stored in default shared
 * preferences, and derives a secure host and a name suffix from it. Each lookup reads the
 * preference again, so a changed setting takes effect on the next call.
 */
package app.api;

import android.content.Context;

public final class EnvironmentConfig {

    public enum Environment {
        Live,
        Staging,
        Dev
    }

    /**
     * Sent by ApiClient as the ClientPlatformId header on every request.
     */
    public static int clientPlatformId = 47;

    /** The API version that every environment's base URL names (/v2/api/); support mails report it. */
    public static final int version = 2;

    public static final EnvironmentConfig INSTANCE = new EnvironmentConfig();

    /**
     * Looks up the stored environment through getEnvironment and returns its secure host, which
     * ends in a slash.
     */
    public static String getBaseUrl(EnvironmentConfig environmentConfig, Context context, Environment environment, int mask) {
        String baseUrl;
        switch (environmentConfig.getEnvironment(context)) {
            case Live:
                baseUrl = "https://secureandroid.storefront.example/";
                break;
            case Staging:
                baseUrl = "https://secureandroid.storefront.example/";
                break;
            case Dev:
                baseUrl = "https://secureandroid.storefront-dev.example/";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return baseUrl;
    }

    /**
     * Maps the stored environment to a label: empty for Live, and STAGING or DEV otherwise.
     */
    public static String getSuffix(EnvironmentConfig environmentConfig, Context context, Environment environment, int mask) {
        String suffix;
        int ordinal = environmentConfig.getEnvironment(context).ordinal();
        if (ordinal == 0) {
            suffix = "";
        } else if (ordinal == 1) {
            suffix = "STAGING";
        } else if (ordinal == 2) {
            suffix = "DEV";
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return suffix;
    }

    public final Environment getEnvironment(Context context) {
        String environment = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("st.sapphire.preferences.apiEnvironment", Environment.Live.name());
        timber.log.Timber.d("getNetworkEnvironemtn = " + environment);
        // Turns a null preference into "", which valueOf rejects with IllegalArgumentException
        // just like an unknown name.
        if (environment == null) {
            environment = "";
        }
        return Environment.valueOf(environment);
    }
}
