/*
 * Holds one product's details as Gson maps them from JSON, including nested gemstone and image
 * arrays. It builds sized image URLs whose host follows the API environment saved in the default
 * shared preferences. It also travels through a Parcel. writeToParcel and the CREATOR must visit
 * the fields in the same order, and each nested array is written as its count followed by its
 * elements.
 */
package st.sapphire.core.network.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.preference.PreferenceManager
import app.api.EnvironmentConfig
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The JSON key "specifications" fills includes.
 */
class JmProductDetails(
		@SerializedName("productDetailId")
		val productDetailId: Int,
		@SerializedName("productCode")
		val productCode: String,
		@SerializedName("description")
		val description: String,
		@SerializedName("webText")
		val webText: String,
		@SerializedName("collection")
		val collection: String,
		@SerializedName("jewelleryType")
		val jewelleryType: String,
		@SerializedName("metal")
		val metal: String,
		@SerializedName("metalWeight")
		val metalWeight: String,
		@SerializedName("dimension")
		val dimension: String,
		@SerializedName("totalCarats")
		val totalCarats: String,
		@SerializedName("totalGemstones")
		val totalGemstones: Int,
		@SerializedName("gemstones")
		val gemstones: Array<JmProductDetailsGemstone>,
		@SerializedName("images")
		val images: Array<JmProductDetailsImage>,
		@SerializedName("specifications")
		val includes: Array<String>
	) : Parcelable {

	/**
	 * Returns one URL per entry of images, in order, so an empty images array yields an empty
	 * list; the preference is read again for each image.
	 */
	fun getProductImageURLs(context: Context, width: Int = 700): List<String> {
		var imageURLs = mutableListOf<String>()
		for (image in images) {
			// The image host depends on the API environment stored in the preferences
			val environment = PreferenceManager.getDefaultSharedPreferences(context)
					.getString("st.sapphire.preferences.apiEnvironment", EnvironmentConfig.Environment.Live.name)
			timber.log.Timber.d("getNetworkEnvironemtn = $environment")
			// valueOf throws IllegalArgumentException for a stored name that is no enum constant,
			// and null becomes "", which also throws. Live and Staging share the live host; Dev
			// takes the other.
			val baseImageURL = when (EnvironmentConfig.Environment.valueOf(environment ?: "")) {
				EnvironmentConfig.Environment.Live, EnvironmentConfig.Environment.Staging -> "https://cdn.store.example/global/images/products/"
				EnvironmentConfig.Environment.Dev -> "https://cdn.store-dev.example//global/images/products/"
				else -> throw NoWhenBranchMatchedException()
			}
			// Example: width 700 and filename "Ring01.JPG" under Live give the live host followed
			// by "700/ring01.jpg"; Locale.ENGLISH keeps the lowercasing independent of the device
			// locale.
			imageURLs.add(baseImageURL + "${width}/" + image.filename.lowercase(Locale.ENGLISH))
		}
		return imageURLs
	}

	/**
	 * Nested gemstones and images write their own fields inline, so their layout is part of this
	 * parcel's layout.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(productDetailId)
		parcel.writeString(productCode)
		parcel.writeString(description)
		parcel.writeString(webText)
		parcel.writeString(collection)
		parcel.writeString(jewelleryType)
		parcel.writeString(metal)
		parcel.writeString(metalWeight)
		parcel.writeString(dimension)
		parcel.writeString(totalCarats)
		parcel.writeInt(totalGemstones)
		// Each count lets createFromParcel size its Array before reading exactly that many
		// elements.
		parcel.writeInt(gemstones.size)
		for (gemstone in gemstones) {
			gemstone.writeToParcel(parcel, 0)
		}
		parcel.writeInt(images.size)
		for (image in images) {
			image.writeToParcel(parcel, 0)
		}
		// Read back by createStringArray as the last field.
		parcel.writeStringArray(includes)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<JmProductDetails> {
		/**
		 * Kotlin evaluates these arguments left to right, so the reads follow the write order; a
		 * null string read here hits !! and throws NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): JmProductDetails {
			return JmProductDetails(
					parcel.readInt(),
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readString()!!,
					parcel.readInt(),
					Array(parcel.readInt()) { JmProductDetailsGemstone.CREATOR.createFromParcel(parcel) },
					Array(parcel.readInt()) { JmProductDetailsImage.CREATOR.createFromParcel(parcel) },
					parcel.createStringArray()!!)
		}

		override fun newArray(size: Int): Array<JmProductDetails?> {
			return arrayOfNulls(size)
		}
	}

}
