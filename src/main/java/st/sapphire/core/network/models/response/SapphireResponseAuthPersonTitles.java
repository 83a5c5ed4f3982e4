/*
 * Response envelope for the list of person titles: Gson reads errorCode, errorMessage and a titles
 * array under data, and the getters pass them back as stored.
 */
package st.sapphire.core.network.models.response;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import st.sapphire.core.network.models.JmPersonTitle;

public final class SapphireResponseAuthPersonTitles {

    @SerializedName("errorCode")
    public final int errorCode;

    @SerializedName("errorMessage")
    public final String errorMessage;

    @SerializedName("data")
    public final JmPersonTitle[] data;

    public SapphireResponseAuthPersonTitles(int errorCode, String errorMessage, JmPersonTitle[] titles) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // Both the message and the titles array must be non-null for direct construction; the
        // error code takes any int.
        Intrinsics.checkNotNullParameter(titles, "titles");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = titles;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * Gives back the stored array, not a copy, so modifying it alters this response for all
     * holders.
     */
    public final JmPersonTitle[] getTitles() {
        return this.data;
    }
}
