/*
 * Describes one product image from JSON as a file name and its maxWidth. It goes through a Parcel
 * as a string and then an int. JmProductDetails writes and reads these fields inline within its
 * own parcel, so the order here must stay matched with createFromParcel, or every later field of
 * the enclosing parcel is misread.
 */
package st.sapphire.core.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JmProductDetailsImage(
    @SerializedName("filename")
    val filename: String,
    @SerializedName("maxWidth")
    val maxWidth: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filename)
        parcel.writeInt(maxWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JmProductDetailsImage> {
        override fun createFromParcel(parcel: Parcel): JmProductDetailsImage {
            return JmProductDetailsImage(
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<JmProductDetailsImage?> {
            return arrayOfNulls(size)
        }
    }

}
