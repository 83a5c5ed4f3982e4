/*
 * Carries the basket listing that Gson maps from the API's JSON: the items, the applied discount
 * code, the wish list identifier, the server-formatted total, the chosen payment gateway and
 * whether PayPal may be used. Every field is final and is only read back through getters. The item
 * objects inside the array stay mutable, though.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

public final class JmApiGetBasketItems
{
    /**
     * Array of basket items
     */
    @SerializedName("basketItems") public final JmBasketItem[] items;

    /**
     * Discount code associated with the current basket
     */
    @SerializedName("discountCode") public final String discountCode;

    /**
     * Identifier of the user's Wish List
     */
    @SerializedName("wishListId") public final int wishListId;

    /**
     * Basket total as string
     */
    @SerializedName("basketValuString") public final String basketValueString;

    /**
     * Selected payment gateway type
     */
    @SerializedName("paymentGatewayId") public final int paymentGatewayId;

    /**
     * Payment by PayPal is allowed
     */
    @SerializedName("isPaypalAllowed") public final boolean isPayPalAllowed;


    public JmApiGetBasketItems(JmBasketItem[] items,
                               String discountCode,
                               int wishListId,
                               String basketValueString,
                               int paymentGatewayId,
                               boolean isPayPalAllowed)
    {
        this.items = items;
        this.discountCode = discountCode;
        this.wishListId = wishListId;
        this.basketValueString = basketValueString;
        this.paymentGatewayId = paymentGatewayId;
        this.isPayPalAllowed = isPayPalAllowed;
    }

    /**
     * The total is kept only as the server's formatted text, and no numeric total is held in this
     * class.
     */
    public final String getBasketValueString()
    {
        return basketValueString;
    }

    public final String getDiscountCode()
    {
        return discountCode;
    }

    /**
     * Returns the array Gson built, so element changes such as JmBasketItem.setQty are seen by
     * every holder of this response.
     */
    public final JmBasketItem[] getItems()
    {
        return items;
    }

    public final int getPaymentGatewayId()
    {
        return paymentGatewayId;
    }

    public final int getWishListId()
    {
        return wishListId;
    }

    public final boolean isPayPalAllowed()
    {
        return isPayPalAllowed;
    }
}
