/*
 * Immutable Gson request body for signing in with email and password. It bundles locale and
 * delivery ids, a customer cookie id, and device manufacturer, model and OS. The constructor
 * null-checks all six Strings before any field is set, so a failed check leaves no partly built
 * object, while the three int ids are stored unchecked. The getters return the stored values.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request for login via email
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property emailAddress Emal Address of User
 * @property password Password of User
 * @property customerCookieId Customer Cookie Id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 */
public final class SapphireRequestAuthLoginViaEmail {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;
  @SerializedName("emailAddress") public final String emailAddress;
  @SerializedName("password") public final String password;
  /**
   * Must be non-null but may be empty; the constructor does not inspect its contents.
   */
  @SerializedName("customerCookieId") public final String customerCookieId;
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;

  /**
   * The checks run in parameter order, so with several nulls the exception names the first one,
   * for example emailAddress when both emailAddress and password are null.
   */
  public SapphireRequestAuthLoginViaEmail(int languageId, int currencyId, int deliveryCountryId, String emailAddress, String password, String customerCookieId, String manufacturer, String model, String os) {
    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(customerCookieId, "customerCookieId");
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.emailAddress = emailAddress;
    this.password = password;
    this.customerCookieId = customerCookieId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
  }

  /**
   * Gson serializes the languageId field under "languageId", so getter names such as getLangId and
   * getDelCountryId do not affect the JSON.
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

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  public final String getPassword() {
    return this.password;
  }

  public final String getCustomerCookieId() {
    return this.customerCookieId;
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
}
