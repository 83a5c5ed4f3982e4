/*
 * Response envelope for login: an error number, a message and one login-details object under data,
 * each final and passed back unchanged by its getter.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmLoginDetails;

public final class SapphireResponseLogin {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmLoginDetails data;

    public SapphireResponseLogin(int errorCode, String errorMessage, JmLoginDetails data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // A null login-details payload throws here with the name data, so directly built instances
        // always carry details.
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final JmLoginDetails getData() {
        return this.data;
    }

    /**
     * getError returns the errorCode field under a shorter name.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
