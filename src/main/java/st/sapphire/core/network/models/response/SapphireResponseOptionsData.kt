/*
 * Gson response wrapper whose errorCode key fills the property error, alongside errorMessage and
 * an ApiOptionsData payload read from the data key.
 */
package st.sapphire.core.network.models.response

import com.google.gson.annotations.SerializedName
import st.sapphire.core.network.models.ApiOptionsData

data class SapphireResponseOptionsData (
    @SerializedName("errorCode") val error: Int,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("data") val data: ApiOptionsData
)
