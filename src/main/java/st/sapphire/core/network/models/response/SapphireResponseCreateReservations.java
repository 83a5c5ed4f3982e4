/*
 * Response envelope for creating reservations: errorCode and errorMessage alongside an array of
 * basket reservations under data. Gson sets these final fields by reflection, and the getters
 * return them as stored.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmBasketReservation;

public final class SapphireResponseCreateReservations {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmBasketReservation[] data;

    public SapphireResponseCreateReservations(int errorCode, String errorMessage, JmBasketReservation[] reservations) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The reservations array must be non-null for direct construction, but an empty array is
        // accepted.
        Intrinsics.checkNotNullParameter(reservations, "reservations");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = reservations;
    }

    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the internal array itself; since only the reference is final, a caller writing into
     * it changes this response.
     */
    public final JmBasketReservation[] getReservations() {
        return this.data;
    }
}
