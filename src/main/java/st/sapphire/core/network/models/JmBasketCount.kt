/*
 * Gson maps a basket summary here; the count comes as a string, the total as both a number and
 * text.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class JmBasketCount(
    @SerializedName("basketCount")
    val basketCount: String,
    @SerializedName("totalValue")
    val totalValue: Double,
    @SerializedName("totalValueString")
    val totalValueString: String
)
