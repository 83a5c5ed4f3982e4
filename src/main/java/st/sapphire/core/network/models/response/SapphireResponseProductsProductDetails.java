/*
 * Response envelope for one product's details: an error number, a message and a single details
 * object under data, each final and handed back as stored by its getter.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmProductDetails;

public final class SapphireResponseProductsProductDetails {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmProductDetails data;

    public SapphireResponseProductsProductDetails(int errorCode, String errorMessage, JmProductDetails data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Direct construction requires the details object; passing null throws with the name data
        // before any field is set.
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final JmProductDetails getData() {
        return this.data;
    }

    /**
     * getError reads the field filled from the errorCode key, under a different name.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
