/*
 * Request body that registers interest in one auction on one channel; Gson writes the three values
 * under the keys channelId, auctionId and customerCookieId, and all three are fixed at
 * construction.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SapphireRequestRegisterAuctionInterest {

    @SerializedName("channelId")
    public final int channelId;

    @SerializedName("auctionId")
    public final int auctionId;

    @SerializedName("customerCookieId")
    public final String customerCookieId;

    public SapphireRequestRegisterAuctionInterest(int channelId, int auctionId, String customerCookieId) {
        // A null cookie id throws here, naming the parameter, before any field is assigned, so an
        // instance built through this constructor never holds a null id; the two ids are
        // primitives and accept any int, including 0.
        Intrinsics.checkNotNullParameter(customerCookieId, "customerCookieId");
        this.channelId = channelId;
        this.auctionId = auctionId;
        this.customerCookieId = customerCookieId;
    }

    public final int getAuctionId() {
        return auctionId;
    }

    public final int getChannelId() {
        return channelId;
    }

    public final String getCustomerCookieId() {
        return customerCookieId;
    }
}
