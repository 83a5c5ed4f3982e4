package st.sapphire.core.network.models.enums;

import com.google.gson.annotations.SerializedName;

/**
 * Product sort choices sent through Gson by their quoted names, each holding a numeric code ord
 * from 0 to 8 in declaration order.
 */
public enum ProductSortOrder {
  /**
   * The constant is named default_ because default is a reserved Java word; its wire name stays
   * "Default".
   */
  @SerializedName("Default") default_(0),
  @SerializedName("PriceLowToHigh") priceLowToHigh(1),
  @SerializedName("PriceHighToLow") priceHighToLow(2),
  @SerializedName("NewestToOldest") newestToOldest(3),
  @SerializedName("OldestToNewest") oldestToNewest(4),
  @SerializedName("AveragRatingHighToLow") averagRatingHighToLow(5),
  @SerializedName("WeightLowToHigh") weightLowToHigh(6),
  @SerializedName("WeightHighToLow") weightHighToLow(7),
  @SerializedName("MostPopular") mostPopular(8);

  public final int ord;

  private ProductSortOrder(int ord) {
    this.ord = ord;
  }

  public final int getOrd() {
    return ord;
  }
}
