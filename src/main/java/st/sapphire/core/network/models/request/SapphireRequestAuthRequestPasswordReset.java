/*
 * Immutable Gson request body that asks for a password reset by email address, along with locale
 * and delivery ids and device manufacturer, model and OS. The constructor rejects null for the
 * four Strings, checking the device fields before the email, and stores the three ints unchecked.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request for a password reset
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 * @property emailAddress Emal Address of User
 */
public final class SapphireRequestAuthRequestPasswordReset {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;
  /**
   * Only null is refused, so an empty or malformed address is still stored and serialized as
   * given.
   */
  @SerializedName("emailAddress") public final String emailAddress;

  /**
   * An exception from any check stops construction before the first assignment, so no instance
   * with unset fields is created.
   */
  public SapphireRequestAuthRequestPasswordReset(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, String emailAddress) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.emailAddress = emailAddress;
  }

  /**
   * JSON keys come from the field annotations, so renaming getters such as getLangId or
   * getDelCountryId never changes the request body.
   */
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

  public final String getEmailAddress() {
    return this.emailAddress;
  }
}
