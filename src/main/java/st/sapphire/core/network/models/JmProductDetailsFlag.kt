/*
 * Product flag with an id and a name, parsed from JSON and passed between components as a
 * Parcelable. Flag id 25 marks a subscription item.
 */
package st.sapphire.core.network.models

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class JmProductDetailsFlag(
    @SerializedName("flagId")
    val flagId: Int,
    @SerializedName("name")
    val name: String
) : Parcelable {

    companion object {
        const val flagIdSubscription = 25

        @JvmField
        val CREATOR: Parcelable.Creator<JmProductDetailsFlag> = Creator()
    }

    class Creator : Parcelable.Creator<JmProductDetailsFlag> {
        /**
         * Reads flagId and then name, in the same order writeToParcel writes them. A null name
         * throws here.
         */
        override fun createFromParcel(parcel: Parcel) =
            JmProductDetailsFlag(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<JmProductDetailsFlag>(size)
    }

    /**
     * True only when flagId equals 25.
     */
    val isSubscriptionItem get() = flagId == flagIdSubscription

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flagId)
        parcel.writeString(name)
    }
}
