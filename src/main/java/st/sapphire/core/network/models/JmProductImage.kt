/*
 * Pairs an image file name with its URL as Gson maps them; the JSON key is "fileName", unlike the
 * "filename" key in JmProductDetailsImage. The parcel holds fileName and then imageUrl, and
 * createFromParcel reads them back in that order. A null string read there hits !! and throws.
 */
package st.sapphire.core.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JmProductImage(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("imageUrl")
    val imageUrl: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JmProductImage> {
        override fun createFromParcel(parcel: Parcel): JmProductImage {
            return JmProductImage(
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JmProductImage?> {
            return arrayOfNulls(size)
        }
    }

}
