/*
 * Holds a recording's filename and language id from JSON, and builds that recording's HLS playlist
 * URL.
 */
package st.sapphire.auctionslib.data.models

import com.google.gson.annotations.SerializedName

import androidx.annotation.Keep

@Keep
data class CatchupScheduleVideo(
    @SerializedName("filename")
    val filename: String,
    @SerializedName("languageId")
    val languageId: Int
) {

    fun getVideoUrl(baseUrl: String, channelName: String): String {
        // Language id 23 maps to en-gb, 0 to en-us, and any other id to Clean; for example, id 7
        // gives Clean.
        val languageName = when (languageId) {
            23 -> "en-gb"
            else -> if (languageId == 0) {
                "en-us"
            } else {
                "Clean"
            }
        }

        // Spaces are removed from the channel name, so "Main Studio" becomes the segment
        // MainStudio. The URL always uses https with baseUrl as its host.
        return """https://$baseUrl/Recordings/_definst_/mp4:${channelName.replace(" ", "")}/$languageName/${filename}/playlist.m3u8"""
    }
}
