/*
 * Gson model for a catch-up schedule entry. Its text fields and ids are nullable, while the
 * product and video lists are non-null types. @Keep stops shrinking from renaming it, so the
 * SerializedName mapping holds.
 */
package st.sapphire.auctionslib.data.models

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

/**
 * Schedule Details
 */
@Keep
data class CatchupScheduleDetails(
    @SerializedName("title") val title: String?,
    @SerializedName("synopsis") val synopsis: String?,
    @SerializedName("presenterId") val presenterId: Int?,
    @SerializedName("presenterName") val presenterName: String?,
    @SerializedName("guestDesignerId") val guestDesignerId: Int?,
    @SerializedName("guestDesignerName")val guestDesignerName: String?,
    @SerializedName("products") val products: List<CatchupScheduleProduct>,
    @SerializedName("videos") val videos: List<CatchupScheduleVideo>,
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy.
     */
    var videoNames: List<String> = emptyList()
}
