package st.sapphire.auctionslib.data.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Product Details
*/
@Keep
data class CatchupScheduleProduct(
    @SerializedName("productDetailId") val productDetailId: Int,
    @SerializedName("auctionId") val auctionId: Int?,
    @SerializedName("description") val description: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("urlDescription") val urlDescription: String,
    @SerializedName("price") val price: Double,
    @SerializedName("availableQty") val availableQty: Int,
    @SerializedName("variations") val variations:List<CatchupScheduleVariation>,
    @SerializedName("addToBasketText") val addToBasketText:String,
    @SerializedName("addToBasketEvent") val addToBasketEvent:Int,
    @SerializedName("addToBasketUrl") val addToBasketUrl:String?,
    @SerializedName("isOwnedVod") val isOwnedVod:Boolean
)
