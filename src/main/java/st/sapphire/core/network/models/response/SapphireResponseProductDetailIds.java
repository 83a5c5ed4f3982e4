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

    public SapphireResponseProductDetailIds(int errorCode, String errorMessage, JmProductDetailId[] data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The null-check label is "sections" and the getter is getSections, although the entries
        // are JmProductDetailId values.
        Intrinsics.checkNotNullParameter(data, "sections");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Returns the stored array itself, so changes to it are visible through this response.
     */
    public final JmProductDetailId[] getSections() {
        return this.data;
    }
}
