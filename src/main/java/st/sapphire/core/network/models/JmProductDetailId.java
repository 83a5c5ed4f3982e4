/*
 * Immutable single-field Gson model that holds a product detail id as a String under the JSON key
 * productDetailId. The constructor rejects null before storing it.
 */
package st.sapphire.core.network.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Product Details Id
 * @property productDetailId Product details Id
 */
public final class JmProductDetailId {
  @SerializedName("productDetailId") public final String productDetailId;

  public JmProductDetailId(String productDetailId) {
    Intrinsics.checkNotNullParameter(productDetailId, "productDetailId");
    this.productDetailId = productDetailId;
  }

  public final String getProductDetailId() {
    return this.productDetailId;
  }
}
