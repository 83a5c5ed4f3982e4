package st.sapphire.auctionslib.data.models

import F2.b_2
import androidx.annotation.Keep

/**
 * Schedule Details
 */
@Keep
data class CatchupScheduleDetails(
    @b_2("title") val title: String?,
    @b_2("synopsis") val synopsis: String?,
    @b_2("presenterId") val presenterId: Int?,
    @b_2("presenterName") val presenterName: String?,
    @b_2("guestDesignerId") val guestDesignerId: Int?,
    @b_2("guestDesignerName")val guestDesignerName: String?,
    @b_2("products") val products: List<CatchupScheduleProduct>,
    @b_2("videos") val videos: List<CatchupScheduleVideo>,
) {
    /**
     * Declared in the body, so it defaults to empty and stays outside equals, hashCode and copy.
     */
    var videoNames: List<String> = emptyList()
}
