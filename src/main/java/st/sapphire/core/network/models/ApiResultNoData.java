/*
 * Carries an API reply's error message and error code, which Gson maps by the serialized names;
 * both fields are fixed once built.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ApiResultNoData {

    @SerializedName("errorMessage")
    private final String errorMessage;

    @SerializedName("errorCode")
    private final int errorCode;

    public ApiResultNoData(String errorMessage, int errorCode) {
        // A null message throws here, so objects made through this constructor never hold a null
        // message.
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
