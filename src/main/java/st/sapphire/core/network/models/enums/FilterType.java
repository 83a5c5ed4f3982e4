package st.sapphire.core.network.models.enums;

import i.c.c.c0.b;

public enum FilterType {
  /**
   * ord starts at 1, so it is one more than ordinal(). For example, RangeInteger has ordinal() 1
   * but ord 2.
   */
  @b("SingleSelection") SingleSelection(1),
  @b("RangeInteger") RangeInteger(2),
  @b("RangeDecimal") RangeDecimal(3);

  public final int ord;

  private FilterType(int ord) {
    this.ord = ord;
  }

  public final int getOrd() {
    return ord;
  }
}
