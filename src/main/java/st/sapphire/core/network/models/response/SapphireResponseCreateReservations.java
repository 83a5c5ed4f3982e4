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

    public SapphireResponseCreateReservations(int errorCode, String errorMessage, JmBasketReservation[] data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // A null-check failure is reported as "reservations", matching getReservations() instead
        // of the parameter name data.
        Intrinsics.checkNotNullParameter(data, "reservations");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the stored array itself. An empty JSON array yields length zero rather than null.
     */
    public final JmBasketReservation[] getReservations() {
        return this.data;
    }
}
