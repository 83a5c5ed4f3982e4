/*
 * Response envelope for the more-auctions screen data: errorCode and errorMessage beside an array
 * of section objects under the JSON key data. Fields are final and set once, either by the
 * constructor or by Gson through reflection.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmMoreAuctionsSection;

public final class SapphireResponseAuctionsMoreAuctionsSections {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmMoreAuctionsSection[] data;

    public SapphireResponseAuctionsMoreAuctionsSections(int errorCode, String errorMessage, JmMoreAuctionsSection[] sections) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Rejects a null sections array with an exception naming sections; an empty array is
        // allowed.
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = sections;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the same array object held by this envelope, so edits by the caller show through.
     */
    public final JmMoreAuctionsSection[] getSections() {
        return this.data;
    }
}
