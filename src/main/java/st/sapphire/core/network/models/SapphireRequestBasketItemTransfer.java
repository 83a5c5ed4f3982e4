/*
 * Immutable Gson request body for moving a basket item. It carries locale and delivery ids, device
 * manufacturer, model and OS, and the wishlist and basket ids as ints. The constructor rejects
 * null only for the three device strings, and the getters return the fields.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for transferring a basket item
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 * @property wishListId Wishlist ID
 * @property basketId Basket ID
 */
public final class SapphireRequestBasketItemTransfer {
  /**
   * Gson writes these fields under their annotated keys, so the shortened getter names getLangId
   * and getDelCountryId have no effect on the JSON produced.
   */
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;
  @SerializedName("wishListId") public final int wishListId;
  @SerializedName("basketId") public final int basketId;

  /**
   * The int ids are taken as given with no range check, so zero or negative wishlist and basket
   * ids reach the request unchanged.
   */
  public SapphireRequestBasketItemTransfer(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, int wishListId, int basketId) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.wishListId = wishListId;
    this.basketId = basketId;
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

  public final int getWishListId() {
    return this.wishListId;
  }

  public final int getBasketId() {
    return this.basketId;
  }
}
