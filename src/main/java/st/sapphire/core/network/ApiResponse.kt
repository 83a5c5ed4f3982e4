/*
 * Wraps each server reply as an error code, its message and a typed data payload, mapped by Gson.
 */
package st.sapphire.core.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("data")
    val data: T
)
