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

  public SapphireRequestAuthAddSourceToSecurityKey(int targetWebsiteId, int temp) {
    this.targetWebsiteId = targetWebsiteId;
    this.temp = temp;
  }

  public final int getTargetWebsiteId() {
    return this.targetWebsiteId;
  }

  public final int getTemp() {
    return this.temp;
  }
}
