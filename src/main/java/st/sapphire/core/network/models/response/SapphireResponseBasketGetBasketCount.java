/*
 * Response envelope carrying the basket count: an error number, a message and a single count
 * object under data, read by Gson and returned unchanged by the getters.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmBasketCount;

public final class SapphireResponseBasketGetBasketCount {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmBasketCount data;

    public SapphireResponseBasketGetBasketCount(int errorCode, String errorMessage, JmBasketCount data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Direct construction requires a count object; a null payload throws here before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final JmBasketCount getData() {
        return this.data;
    }

    /**
     * getError reads the errorCode field; the name differs but the value is the same.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
