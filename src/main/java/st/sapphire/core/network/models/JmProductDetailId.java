package st.sapphire.core.network.models;

import i.c.c.c0.b;

import m.n.c.h_2;

/**
 * Product Details Id
 * @property productDetailId Product details Id
 */
public final class JmProductDetailId {
  @b("productDetailId") public final String productDetailId;

  /**
   * The id is held as a String, while SapphireRequestBasketAddToBasket carries productDetailId as
   * an int.
   */
  public JmProductDetailId(String productDetailId) {
    h_2.f(productDetailId, "productDetailId");
    this.productDetailId = productDetailId;
  }

  public final String getProductDetailId() {
    return this.productDetailId;
  }
}
