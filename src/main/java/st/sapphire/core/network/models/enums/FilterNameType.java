package st.sapphire.core.network.models.enums;

import i.c.c.c0.b;

/**
 * Each constant's annotation value equals its name, case included. JewelleryType is the only
 * constant that starts with a capital letter.
 */
public enum FilterNameType {
  @b("JewelleryType") JewelleryType,
  @b("leadColour") leadColour,
  @b("gemstone") gemstone,
  @b("gemstoneVariation") gemstoneVariation,
  @b("variationOption") variationOption,
  @b("metalName") metalName,
  @b("priceRange") priceRange,
  @b("caratWeight") caratWeight,
  @b("cut") cut,
  @b("shape") shape,
  @b("origin") origin,
  @b("gemstoneColour") gemstoneColour,
  @b("collection") collection,
  @b("birthstoneMonth") birthstoneMonth,
  @b("widthRange") widthRange,
  @b("category") category,
  @b("plating") plating,
  @b("kitType") kitType,
  @b("medium") medium,
  @b("skillLevel") skillLevel,
  @b("guestDesigner") guestDesigner,
  @b("featuredJewelleryType") featuredJewelleryType;
}
