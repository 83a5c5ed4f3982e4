/*
 * Wraps a single auction-data object read from the JSON key data; unlike the list envelopes beside
 * it, this one has no error code or message, so callers get only the payload.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmAuctionData;

public final class SapphireResponseAuctionsAuctionDataForChannel {

    @SerializedName("data")
    public final JmAuctionData data;

    public SapphireResponseAuctionsAuctionDataForChannel(JmAuctionData auctionData) {
        // Direct construction with a null payload fails here with an exception naming auctionData.
        Intrinsics.checkNotNullParameter(auctionData, "auctionData");
        this.data = auctionData;
    }

    public final JmAuctionData getAuctionData() {
        return this.data;
    }
}
