/*
 * Response envelope for the language options: errorCode, errorMessage and an array of language
 * entries under data, all final and returned by the getters as stored.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmOptionLanguage;

public final class SapphireResponseOptionsLanguages {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmOptionLanguage[] data;

    public SapphireResponseOptionsLanguages(int errorCode, String errorMessage, JmOptionLanguage[] languages) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Message and languages array must both be non-null for direct construction; the error
        // code is a primitive and takes any int.
        Intrinsics.checkNotNullParameter(languages, "languages");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = languages;
    }

    /**
     * Called getError here, although it reads the field mapped from the errorCode key.
     */
    public final int getError() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final JmOptionLanguage[] getLanguages() {
        return this.data;
    }
}
