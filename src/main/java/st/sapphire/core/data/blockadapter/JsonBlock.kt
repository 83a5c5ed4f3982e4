/*
 * Parcelable pair of a timestamp and a list of Block items. The parcel layout is time, then block
 * count, then each block. The private constructor reads exactly what writeToParcel writes, so both
 * must change together.
 */
package st.sapphire.core.data.blockadapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import blocks.Block

@Keep
data class JsonBlock(
    @SerializedName("time")
    val time: Long,
    @SerializedName("blocks")
    val blocks: List<Block>
) : Parcelable {
    // Reads the block count followed by each block, as written by writeToParcel
    private constructor(`in`: Parcel) : this(
        time = `in`.readLong(),
        blocks = List(`in`.readInt()) { Block.CREATOR.createFromParcel(`in`) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeLong(time)
        dest.writeInt(blocks.size)
        // Each block writes its own fields with the same flags, and reading relies on
        // Block.CREATOR consuming exactly what it wrote.
        blocks.forEach { it.writeToParcel(dest, i) }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<JsonBlock> {
        override fun createFromParcel(`in`: Parcel) = JsonBlock(`in`)
        override fun newArray(size: Int) = arrayOfNulls<JsonBlock>(size)
    }
}
