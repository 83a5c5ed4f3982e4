/*
 * Immutable Gson request body holding only the device manufacturer, model and OS strings. The
 * constructor rejects null for each of the three, in that order, before assigning any field.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Auth request with device details for registration
 * @property manufacturer Device's manufacturer
 * @property model Device's model
 * @property os Device's OS
 */
public final class SapphireRequestAuthRegisterDeviceDetails {
  @SerializedName("manufacturer") public final String manufacturer;
  @SerializedName("model") public final String model;
  @SerializedName("os") public final String os;

  /**
   * Only null is rejected; empty or arbitrary strings are stored and serialized exactly as given.
   */
  public SapphireRequestAuthRegisterDeviceDetails(String manufacturer, String model, String os) {
    Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(os, "os");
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
