/*
 * Response envelope for a list of auctions: an error number, a message and an auction-data array
 * under data, each final and handed back as stored by its getter.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmAuctionData;

public final class SapphireResponseAuctionsData {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmAuctionData[] data;

    public SapphireResponseAuctionsData(int error, String errorMessage, JmAuctionData[] auctions) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The array must be non-null, but an empty array passes, so callers should still treat
        // zero auctions as a normal result.
        Intrinsics.checkNotNullParameter(auctions, "auctions");
        this.errorCode = error;
        this.errorMessage = errorMessage;
        this.data = auctions;
    }

    /**
     * Hands out the internal array rather than a copy; final fixes only the reference, not the
     * elements.
     */
    public final JmAuctionData[] getAuctions() {
        return this.data;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
