package st.sapphire.auctionslib.data.models

import F2.b_2
import androidx.annotation.Keep

/**
 * Product Details
*/
@Keep
data class CatchupScheduleProduct(
    @b_2("productDetailId") val productDetailId: Int,
    @b_2("auctionId") val auctionId: Int?,
    @b_2("description") val description: String,
    @b_2("productCode") val productCode: String,
    @b_2("urlDescription") val urlDescription: String,
    @b_2("price") val price: Double,
    @b_2("availableQty") val availableQty: Int,
    @b_2("variations") val variations:List<CatchupScheduleVariation>,
    @b_2("addToBasketText") val addToBasketText:String,
    @b_2("addToBasketEvent") val addToBasketEvent:Int,
    @b_2("addToBasketUrl") val addToBasketUrl:String?,
    @b_2("isOwnedVod") val isOwnedVod:Boolean
)
