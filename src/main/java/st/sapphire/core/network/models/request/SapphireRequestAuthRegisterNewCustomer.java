package st.sapphire.core.network.models.request;

import i.c.c.c0.b;

import m.n.c.h_2;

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
  @b("languageId") public final int languageId;
  @b("currencyId") public final int currencyId;
  @b("deliveryCountryId") public final int deliveryCountryId;

  @b("manufacturer") public final String manufacturer;
  @b("model") public final String model;
  @b("os") public final String os;

  /**
   * titleId is the only int among the personal fields. Unlike every String parameter, it is not
   * passed to h_2.f.
   */
  @b("titleId") public final int titleId;
  @b("firstName") public final String firstName;
  @b("lastName") public final String lastName;
  @b("password") public final String password;
  @b("emailAddress") public final String emailAddress;
  /**
   * marketingXml is held as a plain String; nothing here parses or checks its content.
   */
  @b("marketingXml") public final String marketingXml;
  @b("contactNumber") public final String contactNumber;
  @b("customerCookieId") public final String customerCookieId;

  /**
   * After the int titleId come seven consecutive String parameters, from firstName to
   * customerCookieId. The compiler cannot catch two of them passed in swapped positions.
   */
  public SapphireRequestAuthRegisterNewCustomer(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, int titleId, String firstName, String lastName, String password, String emailAddress, String marketingXml, String contactNumber, String customerCookieId) {
    h_2.f(manufacturer, "manufacturer");
    h_2.f(model, "model");
    h_2.f(os, "os");
    h_2.f(firstName, "firstName");
    h_2.f(lastName, "lastName");
    h_2.f(password, "password");
    h_2.f(emailAddress, "emailAddress");
    h_2.f(marketingXml, "marketingXml");
    h_2.f(contactNumber, "contactNumber");
    h_2.f(customerCookieId, "customerCookieId");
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
