/*
 * Immutable Gson request body for creating a customer account. It holds locale and delivery ids;
 * device manufacturer, model and OS; then a title id, names, password, email, marketing XML,
 * contact number and customer cookie id. The constructor null-checks the ten String arguments in
 * parameter order, then assigns all fourteen fields, and the getters return them unchanged.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request for registering a new customer
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property customerCookieId Customer Cookie Id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 */
public final class SapphireRequestAuthRegisterNewCustomer {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;

  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;

  /**
   * titleId is the only int among the personal fields. Unlike every String parameter, it is not
   * passed to Intrinsics.checkNotNullParameter.
   */
  @SerializedName("titleId") public final int titleId;
  /**
   * The name fields must be non-null but may be empty; no trimming or length limit is applied
   * here.
   */
  @SerializedName("firstName") public final String firstName;
  @SerializedName("lastName") public final String lastName;
  @SerializedName("password") public final String password;
  @SerializedName("emailAddress") public final String emailAddress;
  /**
   * Stored and serialized as an opaque String; nothing here parses or validates it as XML, and
   * Gson sends it as an escaped string value inside the JSON body.
   */
  @SerializedName("marketingXml") public final String marketingXml;
  /**
   * Held as a String, so leading zeros and symbols such as "+" are kept as given, unlike the int
   * ids.
   */
  @SerializedName("contactNumber") public final String contactNumber;
  @SerializedName("customerCookieId") public final String customerCookieId;

  /**
   * With several nulls the first failing check wins; for example, a null firstName and a null
   * password report firstName. titleId and the three locale ints are stored as given, with no
   * range check.
   */
  public SapphireRequestAuthRegisterNewCustomer(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, int titleId, String firstName, String lastName, String password, String emailAddress, String marketingXml, String contactNumber, String customerCookieId) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    Intrinsics.checkNotNullParameter(firstName, "firstName");
    Intrinsics.checkNotNullParameter(lastName, "lastName");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
    Intrinsics.checkNotNullParameter(marketingXml, "marketingXml");
    Intrinsics.checkNotNullParameter(contactNumber, "contactNumber");
    Intrinsics.checkNotNullParameter(customerCookieId, "customerCookieId");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.titleId = titleId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.emailAddress = emailAddress;
    this.marketingXml = marketingXml;
    this.contactNumber = contactNumber;
    this.customerCookieId = customerCookieId;
  }

  /**
   * Gson writes the languageId field under "languageId"; the getter's shorter name has no effect
   * on the JSON.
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

  public final int getTitleId() {
    return this.titleId;
  }

  public final String getFirstName() {
    return this.firstName;
  }

  public final String getLastName() {
    return this.lastName;
  }

  public final String getPassword() {
    return this.password;
  }

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  public final String getMarketingXml() {
    return this.marketingXml;
  }

  public final String getContactNumber() {
    return this.contactNumber;
  }

  public final String getCustomerCookieId() {
    return this.customerCookieId;
  }
}
