package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request for registering an existing customer
 * @property languageId Language identifier
 * @property currencyId Currency identifier
 * @property deliveryCountryId Delivery country id
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 * @property password Password of User
 * @property emailAddress Email address of User
 * @property orderId Int Order Id
 * @property cardId String Card Id
 * @property customerCookieId Customer Cookie Id
 */
public final class SapphireRequestAuthRegisterExistingCustomer {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("currencyId") public final int currencyId;
  @SerializedName("deliveryCountryId") public final int deliveryCountryId;

  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;
  @SerializedName("password") public final String password;
  @SerializedName("emailAddress") public final String emailAddress;
  /**
   * orderId is the only int among the customer fields and is not passed to Intrinsics.checkNotNullParameter, unlike every
   * String parameter.
   */
  @SerializedName("orderId") public final int orderId;
  @SerializedName("cardId") public final String cardId;
  @SerializedName("customerCookieId") public final String customerCookieId;

  /**
   * password comes before emailAddress here, the reverse of the login request. Both are Strings,
   * so swapping them compiles silently. orderId is an int while cardId is a String.
   */
  public SapphireRequestAuthRegisterExistingCustomer(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, String password, String emailAddress, int orderId, String cardId, String customerCookieId) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
    Intrinsics.checkNotNullParameter(cardId, "cardId");
    Intrinsics.checkNotNullParameter(customerCookieId, "customerCookieId");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.password = password;
    this.emailAddress = emailAddress;
    this.orderId = orderId;
    this.cardId = cardId;
    this.customerCookieId = customerCookieId;
  }

  /**
   * The getters shorten languageId and deliveryCountryId to LangId and DelCountryId.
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

  public final String getPassword() {
    return this.password;
  }

  public final String getEmailAddress() {
    return this.emailAddress;
  }

  public final int getOrderId() {
    return this.orderId;
  }

  public final String getCardId() {
    return this.cardId;
  }

  public final String getCustomerCookieId() {
    return this.customerCookieId;
  }
}
