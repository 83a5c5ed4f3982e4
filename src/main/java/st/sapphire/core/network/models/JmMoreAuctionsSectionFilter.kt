/*
 * Describes one filter in the "more auctions" section: Gson fills the fields from JSON, and the
 * Parcelable code moves the filter between Android components. Each nested type writes and reads
 * its own fields in a fixed order, and the outer filter calls the nested writers and creators in
 * that same order, so all the pieces share one parcel cursor. Nullable values are stored as a 1 or
 * 0 presence flag followed by the value, and enums are stored by constant name. Equality and
 * hashing look only at the options' selection states.
 */
package st.sapphire.core.network.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import st.sapphire.core.network.models.enums.FilterNameType
import st.sapphire.core.network.models.enums.FilterType
import st.sapphire.core.network.models.enums.ProductSortOrder

/**
 * JSON keys come from the SerializedName annotations, so renaming a property leaves the JSON
 * mapping unchanged; only the parcel order in writeToParcel and CREATOR has to stay aligned.
 */
data class JmMoreAuctionsSectionFilter(
    @SerializedName("name") val name: String,
    @SerializedName("parameter") val parameter: String,
    @SerializedName("type") val inputFilterType: FilterType,
    @SerializedName("NameType") val nameType: FilterNameType,
    @SerializedName("options")val options: List<FilterOption>?,
    @SerializedName("range")val range: SearchFilterOptionRange?,
    @SerializedName("order")val order: Int,
):Parcelable{
    /**
     * A selectable option; the parcel holds its name, its value and then its selected state as an
     * int.
     */
    data class FilterOption(
        @SerializedName("name")val name: String,
        @SerializedName("value") val value: String,
        @SerializedName("selected") val selected: Boolean
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<FilterOption> {
            /**
             * The reads follow the order used in writeToParcel; a null string in the parcel makes
             * the !! throw.
             */
            override fun createFromParcel(parcel: Parcel) = FilterOption(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<FilterOption?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(value)
            // A Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (selected) 1 else 0)
        }
    }


    /**
     * A numeric range filter whose two ends are nested objects parcelled inline rather than as
     * separate Parcelables.
     */
    data class SearchFilterOptionRange(
        @SerializedName("minimum")val minimum: SearchFilterOptionRangeEnds,
        @SerializedName("maximum")val maximum: SearchFilterOptionRangeEnds,
        @SerializedName("value")val value: Double,
        @SerializedName("prepend")val prepend:String?,
        @SerializedName("append")val append:String?,
        @SerializedName("valueDivisor")val valueDivisor:Double?
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<SearchFilterOptionRange> {
            override fun createFromParcel(parcel: Parcel) = SearchFilterOptionRange(
                minimum = SearchFilterOptionRangeEnds.createFromParcel(parcel),
                maximum = SearchFilterOptionRangeEnds.createFromParcel(parcel),
                value = parcel.readDouble(),
                prepend = parcel.readString(),
                append = parcel.readString(),
                valueDivisor = if (parcel.readInt()==0) null else parcel.readDouble(),
            )

            override fun newArray(size: Int): Array<SearchFilterOptionRange?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            minimum.writeToParcel(dest, 0)
            maximum.writeToParcel(dest, 0)
            dest.writeDouble(value)
            dest.writeString(prepend)
            dest.writeString(append)
            // A flag is written before the nullable divisor so that the reader knows whether a
            // double follows.
            if (valueDivisor!=null){
                dest.writeInt(1)
                dest.writeDouble(valueDivisor)
            }
            else {
                dest.writeInt(0)
            }
        }
    }

    /**
     * One end of a range; selectedValue may be absent and is parcelled behind a presence flag.
     */
    data class SearchFilterOptionRangeEnds(
        @SerializedName("name")val name: String,
        @SerializedName("parameter")val parameter: String,
        @SerializedName("value")val value: Double = 0.0,
        @SerializedName("selectedValue")val selectedValue: Double?
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<SearchFilterOptionRangeEnds> {
            override fun createFromParcel(parcel: Parcel) = SearchFilterOptionRangeEnds(
                name = parcel.readString()!!,
                parameter = parcel.readString()!!,
                value = parcel.readDouble(),
                selectedValue = if (parcel.readInt()==0) null else parcel.readDouble()
            )

            override fun newArray(size: Int): Array<SearchFilterOptionRangeEnds?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(parameter)
            dest.writeDouble(value)
            // For example, a selectedValue of 5.0 writes 1 then 5.0, and null writes only 0.
            if (selectedValue!=null){
                dest.writeInt(1)
                dest.writeDouble(selectedValue)
            }else{
                dest.writeInt(0)
            }
        }
    }

    /**
     * A sort choice whose enum value is parcelled as its constant name.
     */
    data class Sorting(
        @SerializedName("name")val name: String,
        @SerializedName("value")val value: ProductSortOrder,
        @SerializedName("selected")val selected: Boolean
    ):Parcelable{
        companion object CREATOR : Parcelable.Creator<Sorting> {
            override fun createFromParcel(parcel: Parcel) = Sorting(
                name =parcel.readString()!!,
                value = ProductSortOrder.valueOf(parcel.readString()!!),
                selected = parcel.readInt()!=0
            )

            override fun newArray(size: Int): Array<Sorting?> = arrayOfNulls(size)

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(value.name)
            dest.writeInt(if(selected) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<JmMoreAuctionsSectionFilter> {
        /**
         * Fields are read in the order writeToParcel writes them: name, parameter, the two enum
         * names, the options block, the range block and then order.
         */
        override fun createFromParcel(parcel: Parcel) = JmMoreAuctionsSectionFilter(
            name = parcel.readString()!!,
            parameter = parcel.readString()!!,
            inputFilterType = FilterType.valueOf(parcel.readString()!!),
            nameType = FilterNameType.valueOf(parcel.readString()!!),
            options = if (parcel.readInt()==0) null else {
                // List calls the creator once per index in sequence, so the options are read back
                // in their written order; for example, a count of 2 reads two consecutive
                // FilterOption blocks.
                List(parcel.readInt()) { FilterOption.createFromParcel(parcel) }
            },
            range = if (parcel.readInt()==0) null else {
                SearchFilterOptionRange.createFromParcel(parcel)
            },
            order = parcel.readInt()
        )

        override fun newArray(size: Int): Array<JmMoreAuctionsSectionFilter?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(parameter)
        dest.writeString(inputFilterType.name)
        dest.writeString(nameType.name)
        // For two options this writes 1, then 2, then each option's name, value and selected flag;
        // null options write only 0.
        if (options!=null){
            dest.writeInt(1)
            dest.writeInt(options.size)
            options.forEach {
                it.writeToParcel(dest,0)
            }

        }else{
            dest.writeInt(0)
        }
        if (range!=null){
            dest.writeInt(1)
            range.writeToParcel(dest, 0)

        }else{
            dest.writeInt(0)
        }
        // order is written last, so the creator reads it only after the options and range blocks
        // have been consumed.
        dest.writeInt(order)
    }

    // Two filters are equal when their options have the same count and the same selection states
    override fun equals(other: Any?): Boolean {
        if (other is JmMoreAuctionsSectionFilter){
            // Both lists being null counts as the same size, so two filters without options
            // compare equal; name, parameter, type and range are never compared.
            val hasSameSize = options?.size==other.options?.size
            if (hasSameSize){
                (0 until (options?.size ?: 0)).forEach { i ->
                    val option = options!![i]
                    val otherOption = other.options!![i]
                    // Options are compared by position, and a mismatch in any selected flag ends
                    // the comparison early.
                    if (option.selected!=otherOption.selected){
                        return false
                    }
                }
            }
            return hasSameSize
        }
        // When the other object is not this type, the check falls back to Any.equals, which
        // compares identity.
        return super.equals(other)
    }

    // Hashes the same selection states that equals compares, so equal filters share a hash.
    override fun hashCode(): Int = options?.map { it.selected }.hashCode()
}
