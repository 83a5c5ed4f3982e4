/*
 * Response envelope for the currency options: Gson reads errorCode, errorMessage and an array of
 * currency entries under data, and the getters hand back those same values.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmOptionCurrency;

public final class SapphireResponseOptionsCurrency {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmOptionCurrency[] data;

    public SapphireResponseOptionsCurrency(int errorCode, String errorMessage, JmOptionCurrency[] currencies) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // The currencies array must be non-null when built in code; zero currencies is a valid
        // empty array.
        Intrinsics.checkNotNullParameter(currencies, "currencies");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = currencies;
    }

    /**
     * Hands out the stored array rather than a copy, so changes by one caller are visible to every
     * other holder of this response.
     */
    public final JmOptionCurrency[] getCurrencies() {
        return this.data;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
