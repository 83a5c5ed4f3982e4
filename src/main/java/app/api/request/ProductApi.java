/*
 * Declares one Retrofit GET for product details. The stockRef argument is sent under the query
 * name productCode, together with the language and auction ids.
 */
package app.api.request;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import st.sapphire.core.network.models.response.SapphireResponseProductsProductDetails;

public interface ProductApi {

    @GET("Products/ProductDetails")
    Call<SapphireResponseProductsProductDetails> getProductDetails(
        @Query("languageId") int languageId,
        @Query("productCode") String stockRef,
        @Query("auctionId") int auctionId
    );
}
