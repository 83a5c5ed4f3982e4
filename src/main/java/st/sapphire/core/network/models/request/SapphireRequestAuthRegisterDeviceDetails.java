package st.sapphire.core.network.models.request;

import i.c.c.c0.b;

import m.n.c.h_2;

/**
 * Auth request with device details for registration
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 */
public final class SapphireRequestAuthRegisterDeviceDetails {
  @b("manufacturer") public final String manufacturer;
  @b("model") public final String model;
  @b("os") public final String os;

  /**
   * Carries only the three device strings that the other auth requests also hold, in the same
   * order: manufacturer, model, os.
   */
  public SapphireRequestAuthRegisterDeviceDetails(String manufacturer, String model, String os) {
    h_2.f(manufacturer, "manufacturer");
    h_2.f(model, "model");
    h_2.f(os, "os");
    this.manufacturer = manufacturer;
    this.model = model;
    this.os = os;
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
