package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

/**
 * Auth request to add a source to a security key
 * @property targetWebsiteId Id of website
 * @property temp Temp value
 */
public final class SapphireRequestAuthAddSourceToSecurityKey {
  @SerializedName("targetWebsiteId") public final int targetWebsiteId;
  @SerializedName("temp") public final int temp;

  /**
   * The parameter and the getter say targetPlatformId, but the value is stored in targetWebsiteId.
   */
  public SapphireRequestAuthAddSourceToSecurityKey(int targetPlatformId, int temp) {
    this.targetWebsiteId = targetPlatformId;
    this.temp = temp;
  }

  public final int getTargetPlatformId() {
    return this.targetWebsiteId;
  }

  public final int getTemp() {
    return this.temp;
  }
}
