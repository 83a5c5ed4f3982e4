package st.sapphire.core.network.models.enums;

import i.c.c.c0.b;

public enum ProductSortOrder {
  /**
   * default is a Java keyword, hence default_. ord equals ordinal(), from 0 for default_ to 8 for
   * mostPopular, only while this declaration order is kept.
   */
  @b("Default") default_(0),
  @b("PriceLowToHigh") priceLowToHigh(1),
  @b("PriceHighToLow") priceHighToLow(2),
  @b("NewestToOldest") newestToOldest(3),
  @b("OldestToNewest") oldestToNewest(4),
  @b("AveragRatingHighToLow") averagRatingHighToLow(5),
  @b("WeightLowToHigh") weightLowToHigh(6),
  @b("WeightHighToLow") weightHighToLow(7),
  @b("MostPopular") mostPopular(8);

  public final int ord;

  private ProductSortOrder(int ord) {
    this.ord = ord;
  }

  public final int getOrd() {
    return ord;
  }
}
