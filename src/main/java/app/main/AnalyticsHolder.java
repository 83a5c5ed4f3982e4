/*
 * Keeps one FirebaseAnalytics reference in a static field, null until something assigns it.
 */
package app.main;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsHolder {
    public static FirebaseAnalytics analytics;
}
