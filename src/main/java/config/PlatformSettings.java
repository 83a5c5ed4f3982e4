package config;

/**
 * The platform value that JmApplicationTv reads at start: one integer resource on Amazon devices,
 * the other elsewhere.
 */
public final class PlatformSettings {
    public static int platformValue;
}
