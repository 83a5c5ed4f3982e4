package st.sapphire.core.network.models.request;

import i.c.c.c0.b;

import m.n.c.h_2;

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
  @b("languageId") public final int languageId;
  @b("currencyId") public final int currencyId;
  @b("deliveryCountryId") public final int deliveryCountryId;
  @b("manufacturer") public final String manufacturer;
  @b("model") public final String model;
  @b("os") public final String os;
  @b("emailAddress") public final String emailAddress;

  /**
   * Takes the same six leading parameters as the other device-aware requests, then emailAddress
   * last. No password is carried.
   */
  public SapphireRequestAuthRequestPasswordReset(int languageId, int currencyId, int deliveryCountryId, String manufacturer, String model, String os, String emailAddress) {
    h_2.f(manufacturer, "manufacturer");
    h_2.f(model, "model");
    h_2.f(os, "os");
    h_2.f(emailAddress, "emailAddress");
    this.languageId = languageId;
    this.currencyId = currencyId;
    this.deliveryCountryId = deliveryCountryId;
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
    this.emailAddress = emailAddress;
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

  public final String getEmailAddress() {
    return this.emailAddress;
  }
}
