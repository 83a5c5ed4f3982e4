/*
 * Gson request body that sends basketId and requestQty along with language, currency, delivery
 * country and device fields; langId and delCountryId go out as languageId and deliveryCountryId.
 */
package st.sapphire.core.network.models.request

import com.google.gson.annotations.SerializedName

data class SapphireRequestBasketItemQty (
    @SerializedName("languageId") val langId: Int,
    @SerializedName("currencyId") val currencyId: Int,
    @SerializedName("deliveryCountryId") val delCountryId: Int,
    @SerializedName("manufacturer") val manufacturer: String,
    @SerializedName("model") val model: String,
    @SerializedName("os") val os: String,
    @SerializedName("basketId") val basketId: Int,
    @SerializedName("requestQty") val requestQty: Int
)
