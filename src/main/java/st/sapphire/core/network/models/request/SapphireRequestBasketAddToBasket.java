/*
 * Immutable Gson request body for adding a product to the basket. It holds locale and delivery
 * ids, device details, an auction id, an int product detail id and two custom gift strings. A
 * second constructor fills in "" for the gift strings from a bit mask and delegates to the main
 * one, so both paths end in the same null checks.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request for adding an item to the basket
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 * @property auctionId Current auction id
 * @property productDetailId Product Detail id
 */
public final class SapphireRequestBasketAddToBasket {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;
  /**
   * Both ids are plain ints and always hold a value, so both keys appear in every serialized
   * request, even when a caller has no auction to name.
   */
  @SerializedName("auctionId") public final int auctionId;
  @SerializedName("productDetailId") public final int productDetailId;
  /**
   * The two custom gift strings cannot be null but can be empty, which is the value the defaulting
   * constructor supplies.
   */
  @SerializedName("customGiftPrintJobReference") public final String customGiftPrintJobReference;
  @SerializedName("customGiftImageUrl") public final String customGiftImageUrl;

  public SapphireRequestBasketAddToBasket(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, int auctionId, int productDetailId, String customGiftPrintJobReference, String customGiftImageUrl) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    Intrinsics.checkNotNullParameter(customGiftPrintJobReference, "customGiftPrintJobReference");
    Intrinsics.checkNotNullParameter(customGiftImageUrl, "customGiftImageUrl");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.auctionId = auctionId;
    this.productDetailId = productDetailId;
    this.customGiftPrintJobReference = customGiftPrintJobReference;
    this.customGiftImageUrl = customGiftImageUrl;
  }

  // Default-arguments constructor: the custom gift fields become "" when their mask bits are set.
  public SapphireRequestBasketAddToBasket(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, int auctionId, int productDetailId, String customGiftPrintJobReference, String customGiftImageUrl, int mask, DefaultConstructorMarker marker) {
    // Bit 0x100 selects the ninth parameter and 0x200 the tenth. For example, mask 0x300 gives ""
    // for both, while mask 0x100 gives "" for the reference but keeps the passed URL. A masked
    // argument is ignored even if it is null, and the other bits and the marker are not read.
    this(languageId, currencyId, deliveryCountryId, manufacturer, model, os, auctionId, productDetailId, (mask & 0x100) != 0 ? "" : customGiftPrintJobReference, (mask & 0x200) != 0 ? "" : customGiftImageUrl);
  }

  public final int getLangId() {
    return this.languageId;
  }

  public final int getCurrencyId() {
    return this.currencyId;
  }

  public final int getDelCountryId() {
    return this.deliveryCountryId;
  }

  public final String getManufacturer() {
    return this.manufacturer;
  }

  public final String getModel() {
    return this.model;
  }

  public final String getOs() {
    return this.os;
  }

  public final int getAuctionId() {
    return this.auctionId;
  }

  public final int getProductDetailId() {
    return this.productDetailId;
  }

  /**
   * Returns the reference as stored, which is "" when the defaulting constructor masked it.
   */
  public final String getCustomGiftPrintJobReference() {
    return this.customGiftPrintJobReference;
  }

  public final String getCustomGiftImageUrl() {
    return this.customGiftImageUrl;
  }
}
