/*
 * Gson-mapped record for one product variation option in a catch-up schedule. Only auctionId is
 * declared nullable.
 */
package st.sapphire.auctionslib.data.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CatchupScheduleVariation(
    @SerializedName("auctionId")
    val auctionId: Int?,
    @SerializedName("productDetailId")
    val productDetailId: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("variationType")
    val variationType: String,
    @SerializedName("variationTypeId")
    val variationTypeId: Int,
    @SerializedName("variationOptionId")
    val variationOptionId: Int,
    @SerializedName("sortOrder")
    val sortOrder: Int
)
