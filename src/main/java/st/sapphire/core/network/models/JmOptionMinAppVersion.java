package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the "Minimum app version" API response.
 */
public final class JmOptionMinAppVersion
{
    /**
     * Minimum required app version
     */
    @SerializedName("minimumAppVersion") public final int minimumAppVersion;

    /**
     * Initializes a new instance of {@link JmOptionMinAppVersion} class with the specified parameter value set.
     * @param minAppVersion minimum required app version
     */
    public JmOptionMinAppVersion(final int minAppVersion)
    {
        // Held as a single int, so comparing it with another version is a plain numeric
        // comparison, e.g. 41 is below 42.
        minimumAppVersion = minAppVersion;
    }

    /**
     * Gets the minimum required app version.
     * @return the minimum required app version
     */
    public final int getMinAppVersion()
    {
        return minimumAppVersion;
    }
}
