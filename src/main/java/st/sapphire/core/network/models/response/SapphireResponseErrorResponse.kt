/*
 * Gson target for an error reply, holding a numeric errorCode and its message text.
 */
package st.sapphire.core.network.models.response

import com.google.gson.annotations.SerializedName

data class SapphireResponseErrorResponse (
    @SerializedName("errorCode") val errorCode: Int,
    @SerializedName("errorMessage") val errorMessage: String
)
