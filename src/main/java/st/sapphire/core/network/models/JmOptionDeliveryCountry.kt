/*
 * Maps one delivery country option from JSON through Gson field names: name, id and enabled flag.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class JmOptionDeliveryCountry(
    @SerializedName("countryName")
    val countryName: String,
    @SerializedName("countryId")
    val countryId: Int,
    @SerializedName("enabled")
    val isEnabled: Boolean)
