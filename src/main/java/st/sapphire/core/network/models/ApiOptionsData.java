/*
 * Holds the options payload that Gson maps from JSON: the system language plus the supported
 * currencies and delivery countries, each bound by its @SerializedName key. The fields are final
 * and exposed both directly and through getters that return the same references, so the array
 * contents stay shared with every caller.
 */
package st.sapphire.core.network.models;

import app.api.model.ApiCurrency;

import app.api.model.ApiDeliveryCountry;

import com.google.gson.annotations.SerializedName;

public final class ApiOptionsData
{
    /**
     * System language
     */
    @SerializedName("language") public final JmOptionLanguage language;

    /**
     * Supported currencies
     */
    @SerializedName("currencies") public final ApiCurrency[] currencies;

    /**
     * Supported delivery countries
     */
    @SerializedName("deliveryCountries") public final ApiDeliveryCountry[] deliveryCountries;

    public ApiOptionsData(JmOptionLanguage language,
                          ApiCurrency[] currencies,
                          ApiDeliveryCountry[] deliveryCountries)
    {
        this.language = language;
        this.currencies = currencies;
        this.deliveryCountries = deliveryCountries;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public final ApiCurrency[] getCurrencies()
    {
        return currencies;
    }

    public final ApiDeliveryCountry[] getDeliveryCountries()
    {
        return deliveryCountries;
    }

    public final JmOptionLanguage getLanguage()
    {
        return language;
    }
}
