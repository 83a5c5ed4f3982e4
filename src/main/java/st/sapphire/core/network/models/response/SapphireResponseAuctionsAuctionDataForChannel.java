package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmAuctionData;

public final class SapphireResponseAuctionsAuctionDataForChannel {

    @SerializedName("data")
    public final JmAuctionData data;

    public SapphireResponseAuctionsAuctionDataForChannel(JmAuctionData data) {
        // A null-check failure reports the name "auctionData", which matches the getter rather
        // than the JSON key "data".
        Intrinsics.checkNotNullParameter(data, "auctionData");
        this.data = data;
    }

    public final JmAuctionData getAuctionData() {
        return this.data;
    }
}
