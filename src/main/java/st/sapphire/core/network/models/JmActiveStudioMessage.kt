/*
 * Gson-mapped message with a name, a location and message text, each read from the matching JSON
 * key.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class JmActiveStudioMessage(
    @SerializedName("name")
    val name: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("message")
    val message: String
)
