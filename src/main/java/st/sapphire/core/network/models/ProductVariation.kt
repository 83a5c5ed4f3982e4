/*
 * Holds one product variation that Gson fills from the listed JSON keys, and flattens it into an
 * Android Parcel so it can be passed between components. Writing and reading must keep the same
 * field order: four Ints, three Strings, then one Int.
 */
package st.sapphire.core.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductVariation (
    @SerializedName("auctionId") val auctionId: Int,
    @SerializedName("productDetailId") val productDetailId: Int,
    @SerializedName("variationTypeId") val variationTypeId: Int,
    @SerializedName("variationOptionId") val variationOptionId: Int,
    @SerializedName("variationType") val variationType: String,
    @SerializedName("productCode") var productCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("sortOrder") val sortOrder: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.auctionId)
        parcel.writeInt(this.productDetailId)
        parcel.writeInt(this.variationTypeId)
        parcel.writeInt(this.variationOptionId)
        parcel.writeString(this.variationType)
        parcel.writeString(this.productCode)
        parcel.writeString(this.name)
        parcel.writeInt(this.sortOrder)
    }

    class Creator : Parcelable.Creator<ProductVariation> {
        override fun createFromParcel(parcel: Parcel): ProductVariation {
            // Reads the values back in exactly the order writeToParcel wrote them; a null string
            // here fails with a NullPointerException from the !! operator.
            return ProductVariation (
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductVariation?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<ProductVariation> = Creator()
    }
}
