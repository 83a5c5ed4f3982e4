package st.sapphire.core.network.models.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Each constant's annotation value equals its name, case included. JewelleryType is the only
 * constant that starts with a capital letter.
 */
public enum FilterNameType {
  @SerializedName("JewelleryType") JewelleryType,
  @SerializedName("leadColour") leadColour,
  @SerializedName("gemstone") gemstone,
  @SerializedName("gemstoneVariation") gemstoneVariation,
  @SerializedName("variationOption") variationOption,
  @SerializedName("metalName") metalName,
  @SerializedName("priceRange") priceRange,
  @SerializedName("caratWeight") caratWeight,
  @SerializedName("cut") cut,
  @SerializedName("shape") shape,
  @SerializedName("origin") origin,
  @SerializedName("gemstoneColour") gemstoneColour,
  @SerializedName("collection") collection,
  @SerializedName("birthstoneMonth") birthstoneMonth,
  @SerializedName("widthRange") widthRange,
  @SerializedName("category") category,
  @SerializedName("plating") plating,
  @SerializedName("kitType") kitType,
  @SerializedName("medium") medium,
  @SerializedName("skillLevel") skillLevel,
  @SerializedName("guestDesigner") guestDesigner,
  @SerializedName("featuredJewelleryType") featuredJewelleryType;
}
