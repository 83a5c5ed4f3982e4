/*
 * Response envelope for the minimum app version: an error number, a message and a single version
 * object under data, read by Gson and returned unchanged.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmOptionMinAppVersion;

public final class SapphireResponseOptionsMinAppVersion {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmOptionMinAppVersion data;

    public SapphireResponseOptionsMinAppVersion(int errorCode, String errorMessage, JmOptionMinAppVersion data) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The version payload is one object rather than an array, and a null one throws here
        // before any assignment.
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public final JmOptionMinAppVersion getData() {
        return this.data;
    }

    /**
     * getError simply returns errorCode; no other state is involved.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
