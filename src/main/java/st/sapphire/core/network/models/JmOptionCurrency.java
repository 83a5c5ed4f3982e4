package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a supported currency.
 */
public final class JmOptionCurrency
{
    /**
     * Identifier
     */
    @SerializedName("id") public final int id;

    /**
     * Unique numeric (ISO 4217)
     */
    @SerializedName("unCode") public final String unCode;

    /**
     * Unique literal (ISO 4217)
     */
    @SerializedName("alphaCode") public final String alphaCode;

    /**
     * Symbol, misc.
     */
    @SerializedName("displaySymbol") public final String displaySymbol;

    /**
     * Symbol, customer
     */
    @SerializedName("customerDisplaySymbol") public final String customerDisplaySymbol;

    /**
     * Initializes a new instance of {@link JmOptionCurrency} class with the specified parameter value set.
     * @param id unique identifier
     * @param unCode unique numeric code (ISO 4217)
     * @param alphaCode unique literal code (ISO 4217)
     * @param displaySymbol symbol (e.g. €, £)
     * @param customerDisplaySymbol customer symbol (e.g. €, £)
     */
    public JmOptionCurrency(final int id,
                            final String unCode,
                            final String alphaCode,
                            final String displaySymbol,
                            final String customerDisplaySymbol)
    {
        // Values are stored as given. id is a separate identifier, not the ISO 4217 numeric code.
        this.id = id;
        // Kept as a string so leading zeros of the three-digit ISO 4217 code survive, e.g. "036"
        // rather than 36.
        this.unCode = unCode;
        this.alphaCode = alphaCode;
        // Two symbols are kept apart because displaySymbol and customerDisplaySymbol can differ.
        this.displaySymbol = displaySymbol;
        this.customerDisplaySymbol = customerDisplaySymbol;
    }

    /**
     * Gets the unique literal code (ISO 4217)
     *
     * @return unique literal code (ISO 4217)
     */
    public final String getAlphaCode()
    {
        return alphaCode;
    }

    /**
     * Gets the customer symbol (e.g. €, £).
     *
     * @return currency symbol (e.g. €, £)
     */
    public final String getCustomerDisplaySymbol()
    {
        return customerDisplaySymbol;
    }

    /**
     * Gets the currency symbol (e.g. €, £).
     *
     * @return currency symbol (e.g. €, £)
     */
    public final String getDisplaySymbol()
    {
        return displaySymbol;
    }

    /**
     * Gets the unique identifier.
     * @return the unique identifier
     */
    public final int getId()
    {
        return id;
    }

    /**
     * Gets the unique numeric code (ISO 4217).
     * @return the unique numeric code (ISO 4217)
     */
    public final String getUnCode()
    {
        return unCode;
    }

}
