package st.sapphire.core.network.models.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Filter value kinds that Gson converts by their quoted names, while ord carries a separate
 * numeric code from 1 to 3.
 */
public enum FilterType {
  @SerializedName("SingleSelection") SingleSelection(1),
  @SerializedName("RangeInteger") RangeInteger(2),
  @SerializedName("RangeDecimal") RangeDecimal(3);

  public final int ord;

  private FilterType(int ord) {
    this.ord = ord;
  }

  public final int getOrd() {
    return ord;
  }
}
