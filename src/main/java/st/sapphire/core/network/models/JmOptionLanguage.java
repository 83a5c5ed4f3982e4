package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents the system language.
 */
public final class JmOptionLanguage
{
    /**
     * Identifier
     */
    @SerializedName("id") public final int id;

    /**
     * Culture name
     */
    @SerializedName("culture") public final String culture ;

    /**
     * Language name
     */
    @SerializedName("language") public final String language;

    /**
     * Initializes a new instance of {@link JmOptionLanguage} class with the specified parameter value set.
     * @param id identifier
     * @param culture culture
     * @param language language
     */
    public JmOptionLanguage(final int id,
                            final String culture,
                            final String language)
    {
        // Stored as given. culture and language are separate strings, and neither is derived from
        // the other or from id.
        this.id = id;
        this.culture = culture;
        this.language = language;
    }

    /**
     * Gets the culture name.
     * @return the culture name
     */
    public final String getCulture()
    {
        return culture;
    }

    /**
     * Gets the language identifier.
     * @return the language identifier
     */
    public final int getId()
    {
        return id;
    }

    /**
     * Gets the language name.
     * @return the language name
     */
    public final String getLanguage()
    {
        return language;
    }
}
