/*
 * Response envelope for delivery-country options: an error number and message beside an array of
 * country entries under the JSON key data. All three are final and set once, by this constructor
 * or by Gson through reflection.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmOptionDeliveryCountry;

public final class SapphireResponseOptionsDeliveryCountry {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmOptionDeliveryCountry[] data;

    public SapphireResponseOptionsDeliveryCountry(int errorCode, String errorMessage, JmOptionDeliveryCountry[] deliveryCountries) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Direct construction rejects a null country array with an exception naming
        // deliveryCountries; an empty array passes.
        Intrinsics.checkNotNullParameter(deliveryCountries, "deliveryCountries");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = deliveryCountries;
    }

    /**
     * Returns the same array object held here, not a copy, so element writes by a caller persist.
     */
    public final JmOptionDeliveryCountry[] getDeliveryCountries() {
        return this.data;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
