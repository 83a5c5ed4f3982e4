/*
 * Request body carrying a username plus numeric language, delivery-country and currency ids,
 * serialized by Gson under each SerializedName key.
 */
package st.sapphire.core.network.models.request

import com.google.gson.annotations.SerializedName

data class SapphireRequestCustomerWebsitePreference(
    @SerializedName("username")
    val username: String,
    @SerializedName("languageId")
    val languageId: Int,
    @SerializedName("deliveryCountryId")
    val deliveryCountryId: Int,
    @SerializedName("currencyId")
    val currencyId: Int,
)
