/*
 * Generic response envelope with an error message and code, plus an optional payload of type T
 * that defaults to null.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class ApiResult<T>(
    @SerializedName("errorMessage")
    val errorMessage: String,
    @SerializedName("errorCode")
    val errorCode: Int,
    @SerializedName("data")
    val data: T? = null
)
