/*
 * Response envelope for fetching the basket: errorCode, errorMessage and one basket-items object
 * under data, each final and returned by its getter as stored.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmApiGetBasketItems;

public final class SapphireResponseBasketGetBasket {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmApiGetBasketItems data;

    public SapphireResponseBasketGetBasket(int errorCode, String errorMessage, JmApiGetBasketItems data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The payload is a single object, not an array, and direct construction rejects null for
        // it just as for the message.
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final JmApiGetBasketItems getData() {
        return this.data;
    }

    /**
     * Named getError, though it returns the value read from the errorCode key.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
