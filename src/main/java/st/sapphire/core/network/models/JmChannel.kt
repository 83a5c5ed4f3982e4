/*
 * Channel data parsed by Gson; being Parcelable, it can be passed between Android components.
 */
package st.sapphire.core.network.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class JmChannel(
    @SerializedName("name")
    val channelName: String,
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("isLive")
    val isLive: Boolean,
    @SerializedName("chromeCastImages")
    val chromeCastImages: List<String>,
    @SerializedName("videoFeedGFX")
    val videoUrl: String,
) : Parcelable
