/*
 * Gson request body that carries currency and language ids plus reservation data packed as one XML
 * string.
 */
package st.sapphire.core.network.models.request

import com.google.gson.annotations.SerializedName

data class SapphireRequestCreateReservations (
    @SerializedName("currencyId") val currencyId: Int,
    @SerializedName("languageId") val languageId: Int,
    @SerializedName("reservationXml") val reservationXml: String
)
