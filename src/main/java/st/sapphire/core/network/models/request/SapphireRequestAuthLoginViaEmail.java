package st.sapphire.core.network.models.request;

import i.c.c.c0.b;

import m.n.c.h_2;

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
  @b("languageId") public final int languageId;
  @b("currencyId") public final int currencyId;
  @b("deliveryCountryId") public final int deliveryCountryId;
  @b("emailAddress") public final String emailAddress;
  @b("password") public final String password;
  @b("customerCookieId") public final String customerCookieId;
  @b("manufacturer") public final String manufacturer;
  @b("model") public final String model;
  @b("os") public final String os;

  /**
   * Takes emailAddress before password, while SapphireRequestAuthRegisterExistingCustomer takes
   * password first. These parameters are all Strings, so a swap compiles without error.
   */
  public SapphireRequestAuthLoginViaEmail(int languageId, int currencyId, int deliveryCountryId, String emailAddress, String password, String customerCookieId, String manufacturer, String model, String os) {
    h_2.f(emailAddress, "emailAddress");
    h_2.f(password, "password");
    h_2.f(customerCookieId, "customerCookieId");
    h_2.f(manufacturer, "manufacturer");
    h_2.f(model, "model");
    h_2.f(os, "os");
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
