/*
 * Declares the Retrofit endpoints for the basket and wish list. They read the basket and its item
 * count, add items, change quantity, split-pay status and the auth-card flag, and move items
 * between basket and wish list. Reads are GETs keyed by language, currency, delivery country and a
 * customer cookie id. Writes are POSTs whose body object is written by the Retrofit converter, and
 * most of them return only an error-response object.
 */
package app.api.request;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import st.sapphire.core.network.models.SapphireRequestBasketItemTransfer;
import st.sapphire.core.network.models.request.SapphireRequestBasketAddToBasket;
import st.sapphire.core.network.models.request.SapphireRequestBasketItemQty;
import st.sapphire.core.network.models.request.SapphireRequestBasketSplitPayStatus;
import st.sapphire.core.network.models.response.SapphireResponseBasketAddToBasket;
import st.sapphire.core.network.models.response.SapphireResponseBasketGetBasket;
import st.sapphire.core.network.models.response.SapphireResponseBasketGetBasketCount;
import st.sapphire.core.network.models.response.SapphireResponseErrorResponse;

public interface BasketApi {

    @POST("Basket/BasketItemSplitPayStatus")
    Call<SapphireResponseErrorResponse> updateSplitPayStatus(@Body SapphireRequestBasketSplitPayStatus body);

    @POST("Basket/BasketItemQty")
    Call<SapphireResponseErrorResponse> updateBasketItemQty(@Body SapphireRequestBasketItemQty body);

    /**
     * wishListId is a boxed Integer so it can be null. In that case Retrofit omits it from the
     * query, and the request carries no wish-list id at all.
     */
    @GET("Basket/BasketCount")
    Call<SapphireResponseBasketGetBasketCount> getBasketCount(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("customerCookieId") String customerCookieId,
        @Query("wishListId") Integer wishListId
    );

    /**
     * Both transfer directions use SapphireRequestBasketItemTransfer. Only the path decides which
     * way the item moves.
     */
    @POST("Basket/WishListItemToBasket")
    Call<SapphireResponseErrorResponse> moveWishListItemToBasket(@Body SapphireRequestBasketItemTransfer requestBody);

    /**
     * Takes the same query parameters as getBasketCount, including the optional wishListId, but
     * returns the full basket.
     */
    @GET("Basket/Basket")
    Call<SapphireResponseBasketGetBasket> getBasket(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("customerCookieId") String customerCookieId,
        @Query("wishListId") Integer wishListId
    );

    /**
     * The body is a bare int id, so the converter writes just the number and not a wrapping
     * object.
     */
    @POST("Basket/ToggleBasketItemHasAuthCard")
    Call<SapphireResponseErrorResponse> toggleBasketItemHasAuthCard(@Body int basketItemId);
    
    @POST("Basket/AddToBasket")
    Call<SapphireResponseBasketAddToBasket> addToBasket(@Body SapphireRequestBasketAddToBasket body);

    @POST("Basket/BasketItemToWishList")
    Call<SapphireResponseErrorResponse> moveBasketItemToWishList(@Body SapphireRequestBasketItemTransfer body);
}
