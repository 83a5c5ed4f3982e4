/*
 * Holds a basket reply decoded by Gson from the JSON keys named in each SerializedName: the line's
 * product details and price, the new basket total, and the basket and customer cookie ids.
 */
package st.sapphire.core.network.models.response

import com.google.gson.annotations.SerializedName

/**
 * requestQuantity and actualQuantity are separate fields, so a reply can report a different
 * quantity from the one asked for; price and basketTotal come both as Double and as ready-made
 * strings, while defaultPriceGBP arrives only as a String.
 */
data class SapphireResponseAddToBasket(
    @SerializedName("requestQuantity")
    val requestQty: Int,
    @SerializedName("actualQuantity")
    val actualQty: Int,
    @SerializedName("productCode")
    val productCode: String,
    @SerializedName("productDescription")
    val productDescription: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("priceString")
    val priceString: String,
    @SerializedName("defaultPriceGBP")
    val defaultPriceGbp: String,
    @SerializedName("basketTotal")
    val basketTotal: Double,
    @SerializedName("basketTotalString")
    val basketTotalString: String,
    @SerializedName("jewelleryType")
    val jewelleryType: String,
    @SerializedName("leadGemstone")
    val leadGemstone: String,
    @SerializedName("itemCategory")
    val itemCategory: String,
    @SerializedName("basketId")
    val basketId: String,
    @SerializedName("customerCookieId")
    val customerCookieId: String,
)
