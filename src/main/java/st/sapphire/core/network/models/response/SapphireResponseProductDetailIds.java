/*
 * Response envelope listing product detail ids: errorCode and errorMessage beside an array of id
 * objects under the JSON key data. Fields are final and fixed once set, by the constructor or by
 * Gson through reflection.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmProductDetailId;

public final class SapphireResponseProductDetailIds {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmProductDetailId[] data;

    public SapphireResponseProductDetailIds(int errorCode, String errorMessage, JmProductDetailId[] productDetailIds) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Rejects a null id array with an exception naming productDetailIds; an empty array is
        // accepted.
        Intrinsics.checkNotNullParameter(productDetailIds, "productDetailIds");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = productDetailIds;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the stored array directly, so a caller that changes its elements changes this
     * response too.
     */
    public final JmProductDetailId[] getProductDetailIds() {
        return this.data;
    }
}
