/*
 * Declares the Retrofit endpoints for auction listings: best sellers, deals of the day, channel
 * lists, per-channel auction data and more auction sections. Each method only describes a GET
 * request. Retrofit builds the implementation, resolves the relative path against its base URL and
 * returns an unexecuted Call, which the caller must execute or enqueue once. Most methods send the
 * language, currency and delivery-country ids plus a socketCacheKey. Each argument goes out as a
 * query parameter under the name in its annotation.
 */
package app.api.request;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import st.sapphire.core.network.models.response.SapphireResponseAuctionsAuctionDataForChannel;
import st.sapphire.core.network.models.response.SapphireResponseAuctionsChannelList;
import st.sapphire.core.network.models.response.SapphireResponseAuctionsData;
import st.sapphire.core.network.models.response.SapphireResponseAuctionsMoreAuctionsSections;

public interface AuctionApi {

    /**
     * productCount is sent as given. The response type is the same one getDealsOfTheDay uses, so
     * both lists are parsed into the same model.
     */
    @GET("Auctions/BestSellers")
    Call<SapphireResponseAuctionsData> getBestSellers(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("channelId") int channelId,
        @Query("socketCacheKey") String socketCacheKey,
        @Query("productCount") int productCount
    );

    /**
     * Unlike the other methods, channelId comes first here. Callers passing plain ints must match
     * this order, since the compiler cannot catch swapped ids.
     */
    @GET("Auctions/AuctionDataForChannel")
    Call<SapphireResponseAuctionsAuctionDataForChannel> getAuctionDataForChannel(
        @Query("channelId") int channelId,
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("channelGroupId") int channelGroupId,
        @Query("socketCacheKey") String socketCacheKey
    );

    @GET("Auctions/DealsOfTheDay")
    Call<SapphireResponseAuctionsData> getDealsOfTheDay(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("channelId") int channelId,
        @Query("socketCacheKey") String socketCacheKey
    );

    @GET("Auctions/ChannelList")
    Call<SapphireResponseAuctionsChannelList> getChannelList(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("channelGroupId") int channelGroupId,
        @Query("socketCacheKey") String socketCacheKey
    );

    /**
     * The filters map is added as extra query parameters, one per entry, next to the fixed ones.
     * An empty map adds nothing to the URL.
     */
    @GET("Auctions/MoreAuctionsSections")
    Call<SapphireResponseAuctionsMoreAuctionsSections> getMoreAuctionsSections(
        @Query("languageId") int languageId,
        @Query("currencyId") int currencyId,
        @Query("deliveryCountryId") int deliveryCountryId,
        @Query("channelId") int channelId,
        @Query("channelGroupId") int channelGroupId,
        @Query("socketCacheKey") String socketCacheKey,
        @QueryMap Map<String, String> filters
    );
}
