package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The response to a "Basket reservation" API call.
 */
public final class JmBasketReservation
{
    /**
     * Identifier of the item in the basket
     */
    @SerializedName("basketId") public final int basketId;

    /**
     * Reserved quantity
     */
    @SerializedName("reservationQuantity") public final int reservationQuantity;

    /**
     * Specified quantity
     */
    @SerializedName("expectedQuantity") public final int expectedQuantity;

    /**
     * Initializes a new instance of {@link JmBasketReservation} with the specified param value set.
     * @param basketId identifier of the item in the basket
     * @param reservationQuantity quantity successfully reserved
     * @param expectedQuantity quantity requested to be reserved
     */
    public JmBasketReservation(final int basketId,
                               final int reservationQuantity,
                               final int expectedQuantity)
    {
        // Stored as received. Nothing here requires reservationQuantity to be at most
        // expectedQuantity or either value to be positive.
        this.basketId = basketId;
        this.reservationQuantity = reservationQuantity;
        this.expectedQuantity = expectedQuantity;
    }

    /**
     * Gets the identifier of the item in the basket.
     * @return the identifier of the item in the basket
     */
    public final int getBasketId()
    {
        return basketId;
    }

    /**
     * Gets the specified quantity.
     * @return the specified quantity
     */
    public final int getExpectedQty()
    {
        return expectedQuantity;
    }

    /**
     * Gets the quantity successfully reserved.
     * @return the quantity successfully reserved
     */
    public final int getReservationQty()
    {
        return reservationQuantity;
    }
}
