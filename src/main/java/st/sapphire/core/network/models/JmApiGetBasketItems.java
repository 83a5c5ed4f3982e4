package st.sapphire.core.network.models;

import i.c.c.c0.b;

/**
 * One basket listing: its items plus basket-level values. Everything is final except the state
 * inside each JmBasketItem.
 */
public final class JmApiGetBasketItems
{
    /**
     * Array of basket items
     */
    @b("basketItems") public final JmBasketItem[] items;

    /**
     * Discount code associated with the current basket
     */
    @b("discountCode") public final String discountCode;

    /**
     * Identifier of the user's Wish List
     */
    @b("wishListId") public final int wishListId;

    /**
     * Basket total as string
     */
    @b("basketValuString") public final String basketValueString;

    /**
     * Selected payment gateway type
     */
    @b("paymentGatewayId") public final int paymentGatewayId;

    /**
     * Payment by PayPal is allowed
     */
    @b("isPaypalAllowed") public final boolean isPayPalAllowed;


    /**
     * Stores the values as given. A null or empty items array is not checked here.
     */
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

    public final String getBasketValueString()
    {
        return basketValueString;
    }

    public final String getDiscountCode()
    {
        return discountCode;
    }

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
