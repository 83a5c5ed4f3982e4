/*
 * Immutable Gson request body that names one auction product by language id, channel id and a
 * String product detail id. Only the product detail id is null-checked, because the two ids are
 * primitive ints.
 */
package st.sapphire.core.network.models.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Request for an auction product
 * @property languageId Language identifier
 * @property channelId Channel identifier
 * @property productDetailId Product detail id
 */
public final class SapphireRequestAuctionsProductRequest {
  @SerializedName("languageId") public final int languageId;
  @SerializedName("channelId") public final int channelId;
  @SerializedName("productDetailId") public final String productDetailId;

  public SapphireRequestAuctionsProductRequest(int languageId, int channelId, String productDetailId) {
    Intrinsics.checkNotNullParameter(productDetailId, "productDetailId");
    this.languageId = languageId;
    this.channelId = channelId;
    this.productDetailId = productDetailId;
  }

  /**
   * Returns languageId; the JSON key comes from the field annotation, not from this shorter getter
   * name.
   */
  public final int getLangId() {
    return this.languageId;
  }

  public final int getChannelId() {
    return this.channelId;
  }

  public final String getProductDetailId() {
    return this.productDetailId;
  }
}
