/*
 * A message for a channel; anon serializes under the key anonymous and defaults to false when
 * built in Kotlin.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class JmMessageStudio(
    @SerializedName("channelId")
    val channelId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("anonymous")
    val anon: Boolean = false
)
