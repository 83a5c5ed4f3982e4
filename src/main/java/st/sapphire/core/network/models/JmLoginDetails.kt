/*
 * Login details that Gson fills from JSON keys matching each property name, including a
 * securityKey string and an integer customerId.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

data class JmLoginDetails(
    @SerializedName("securityKey")
    val securityKey: String,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String
)
